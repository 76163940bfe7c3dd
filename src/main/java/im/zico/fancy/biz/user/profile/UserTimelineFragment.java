/*
 * Shows one user's statuses, using the injected presenter as the paging source and taking the user
 * from the arguments or the signed-in user.
 */
package im.zico.fancy.biz.user.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;

import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.data.Globals;

import javax.inject.Inject;

public class UserTimelineFragment extends UserScrollObservableStatusListFragment implements UserTimelineView {

    @Inject
    UserTimelinePresenter userTimelinePresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user id is attached before any page request, so the latest-page and next-page loads
        // both query this user.
        userTimelinePresenter.attachUser(getUserId());
    }

    @Override
    protected PaginateListPresenter getPaginatePresenter() {
        return userTimelinePresenter;
    }

    private String getUserId() {
        // A "userId" argument wins; otherwise the current user's id is used, or null if nobody is
        // signed in.
        return getArguments() != null && getArguments().containsKey("userId") ? getArguments().getString("userId")
                : Globals.getCurrentUser() != null ? Globals.getCurrentUser().id : null;
    }

    @Override
    public void showMsg(int code, String msg) {
        // Code 403 is dropped without a message; every other code goes to the normal message
        // display.
        if (code != 403) {
            super.showMsg(code, msg);
        }
    }
}
