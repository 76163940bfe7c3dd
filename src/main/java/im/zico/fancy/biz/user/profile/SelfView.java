/*
 * Callbacks a presenter uses to show a user, request and unread message counts, and logout.
 */
package im.zico.fancy.biz.user.profile;

import im.zico.fancy.api.model.User;
import im.zico.fancy.common.base.MvpView;

public interface SelfView extends MvpView {
    void showUser(User user);
    void showFriendshipRequestCount(int requestCount);
    void showUnreadDirectMessageCount(int unReadCount);
    void onLogout();
}
