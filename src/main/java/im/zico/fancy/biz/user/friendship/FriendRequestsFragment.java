/*
 * Shows the paginated list of incoming friend requests and keeps the shared friend-request counter
 * in step with it. The fragment registers FriendRequestViewBinder with itself as the action
 * listener, so a button tap goes to the injected presenter. The presenter reports success back
 * through onFriendshipAccept or onFriendshipReject. Those methods set the new state on the
 * matching rows, redraw them, and recount the rows still unprocessed. Pull-to-refresh is turned
 * off.
 */
package im.zico.fancy.biz.user.friendship;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import im.zico.fancy.biz.service.ObservableNotificationCounter;
import im.zico.fancy.common.ui.paginate.PaginateListFragment;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.common.ui.paginate.list.HFItemsAdapter;
import im.zico.fancy.common.utils.AppNotificationManager;

import java.util.List;

import javax.inject.Inject;

public class FriendRequestsFragment extends PaginateListFragment<FriendshipRequest> implements FriendRequestsView, FriendRequestViewBinder.OnFriendshipAction {
    @Inject
    FriendRequestsPresenter friendRequestsPresenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getToolbar().setTitle("好友请求");
        setRefreshable(false);
        // Opening the list cancels the friend request notification, but only on API 24 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(AppNotificationManager.FRIENDSHIP_REQUEST_NOTIFICATION_SUMMARY_ID);
        }
    }

    @Override
    protected void setupAdapterRegistration(HFItemsAdapter adapter) {
        // Passing this makes the fragment the OnFriendshipAction for every row.
        adapter.register(FriendshipRequest.class, new FriendRequestViewBinder(this));
    }

    @Override
    protected PaginateListPresenter getPaginatePresenter() {
        return friendRequestsPresenter;
    }

    @Override
    public boolean isDeltaRefresh() {
        return false;
    }

    @Override
    public void showFeeds(@NonNull List<FriendshipRequest> data) {
        super.showFeeds(data);
        // The counter takes the size of the loaded list. For example, seven rows set it to 7.
        ObservableNotificationCounter.getInstance().setFriendRequestCount(data.size());
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // An empty list resets the counter to zero.
        ObservableNotificationCounter.getInstance().setFriendRequestCount(0);
    }

    @Override
    public void acceptFriendship(String userId) {
        friendRequestsPresenter.acceptFriendship(userId);
    }

    @Override
    public void rejectFriendship(String userId) {
        friendRequestsPresenter.rejectFriendship(userId);
    }

    @Override
    public void onFriendshipAccept(String userId) {
        // Every row whose user id matches is updated and redrawn at its own position, not just the
        // first match. For example, with three rows where one is accepted now and another was
        // already rejected, the recount sets the counter to 1.
        List<FriendshipRequest> friendshipRequests = getTotalItems();
        for (int index = 0; index < friendshipRequests.size(); ++index) {
            FriendshipRequest request = friendshipRequests.get(index);
            if (request.user.id.equals(userId)) {
                request.state = FriendshipRequest.ACCEPTED;
                notifyDataItemChanged(index);
            }
        }
        ObservableNotificationCounter.getInstance().setFriendRequestCount(unprocessedCount(friendshipRequests));
    }

    @Override
    public void onFriendshipReject(String userId) {
        // Works like onFriendshipAccept, except that matching rows are marked REJECTED.
        List<FriendshipRequest> friendshipRequests = getTotalItems();
        for (int index = 0; index < friendshipRequests.size(); ++index) {
            FriendshipRequest request = friendshipRequests.get(index);
            if (request.user.id.equals(userId)) {
                request.state = FriendshipRequest.REJECTED;
                notifyDataItemChanged(index);
            }
        }
        ObservableNotificationCounter.getInstance().setFriendRequestCount(unprocessedCount(friendshipRequests));
    }

    /** The count follows the rows still waiting for an answer. */
    private static int unprocessedCount(List<FriendshipRequest> requests) {
        int count = 0;
        for (FriendshipRequest request : requests) {
            if (request.state == FriendshipRequest.UNPROCESSED) count++;
        }
        return count;
    }
}
