package im.zico.fancy.biz.user.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;

import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.data.Globals;

import javax.inject.Inject;

/**
 * The photo tab of a profile: the user's statuses that carry a photo. A photo opens the viewer.
 */
public class UserPhotosFragment extends UserScrollObservableStatusListFragment implements UserPhotosView {

    @Inject UserPhotosPresenter userPhotosPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userPhotosPresenter.attachUser(getUserId());
    }

    @Override
    protected PaginateListPresenter getPaginatePresenter() {
        return userPhotosPresenter;
    }

    // Falls back to the signed-in user when no user id is passed in the arguments.
    private String getUserId() {
        return getArguments() != null && getArguments().containsKey("userId") ?
                getArguments().getString("userId") :
                Globals.getCurrentUser() != null ? Globals.getCurrentUser().id : null;
    }

    @Override
    public void showMsg(int code, String msg) {
        // A protected account's photos answer 403, which the profile's lock already tells.
        if (code == 403) return;
        super.showMsg(code, msg);
    }
}
