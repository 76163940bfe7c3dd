/*
 * Adds to the paginated list view the callbacks the presenter uses to report that a friend request
 * was accepted or rejected.
 */
package im.zico.fancy.biz.user.friendship;

import im.zico.fancy.common.ui.paginate.PaginateListView;

interface FriendRequestsView extends PaginateListView<FriendshipRequest> {
    void onFriendshipAccept(String userId);

    void onFriendshipReject(String userId);
}
