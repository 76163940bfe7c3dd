/*
 * Screen contract for a user profile, for showing the user and refreshing friendship state.
 */
package im.zico.fancy.biz.user.profile;

import im.zico.fancy.api.model.User;
import im.zico.fancy.common.base.MvpView;

public interface UserView extends MvpView {

    void showUser(User user);

    void updateFriendship(User user);
}
