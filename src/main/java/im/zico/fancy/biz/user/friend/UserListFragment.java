/*
 * Shows a paged list of the followers or the followings of one user, reading the user id and the
 * list kind from the fragment arguments. onCreate hands both values to the injected
 * UserListPresenter, which also serves as the paginate presenter. The adapter draws each User with
 * UserViewBinder. The toolbar title depends on the list kind and on whether the listed user is the
 * signed-in one.
 */
package im.zico.fancy.biz.user.friend;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import im.zico.fancy.api.model.User;
import im.zico.fancy.common.ui.paginate.PaginateListFragment;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.common.ui.paginate.list.HFItemsAdapter;
import im.zico.fancy.data.Globals;

import javax.inject.Inject;

public class UserListFragment extends PaginateListFragment<User> implements UserListView {

    /**
     * These list-kind codes are shared, and UserListPresenter compares against them too.
     */
    public static final int FOLLOWERS = 0;
    public static final int FOLLOWINGS = 1;

    @Inject
    UserListPresenter userListPresenter;
    private int userListType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getUserId() == null) {
            getActivity().finish();
        }
        // The presenter needs the user id before it builds any request.
        userListPresenter.attachUser(getUserId());
        // Any url ending in "followers" gives FOLLOWERS, and every other url gives FOLLOWINGS.
        userListType = getArguments().getString("url").endsWith("followers") ?
                       FOLLOWERS:
                       FOLLOWINGS;
        userListPresenter.setFriendListType(userListType);
    }

    @Override
    protected void setupAdapterRegistration(HFItemsAdapter adapter) {
        adapter.register(User.class, new UserViewBinder());
    }

    @Override
    protected PaginateListPresenter getPaginatePresenter() {
        return userListPresenter;
    }

    @Override
    public boolean isDeltaRefresh() {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // userListType was set in onCreate, which runs before this method. The id comparison gives
        // the signed-in user's own lists first-person titles.
        if (Globals.getCurrentUser().id.equals(getUserId())) {
            getToolbar().setTitle(userListType == FOLLOWERS ?
                    "关注我的人":
                    "我关注的人");
        } else {
            getToolbar().setTitle(userListType == FOLLOWERS ?
                    "关注 TA 的人":
                    "TA 关注的人");
        }
    }

    /**
     * Prefers the "userId" argument and falls back to the signed-in user's id. With neither an
     * argument nor a signed-in user, it returns the empty string.
     */
    private String getUserId() {
        String userId = "";
        if (getArguments() != null && getArguments().containsKey("userId")) {
            userId = getArguments().getString("userId");
        } else if (Globals.getCurrentUser() != null){
            userId = Globals.getCurrentUser().id;
        }
        return userId;
    }

}
