/*
 * Fragment showing the mention timeline through an injected MentionTimelinePresenter, and it
 * scrolls to the top when MainActivity reports a toolbar click. On view creation it subscribes to
 * mention notifications and loads the cached timeline. The cache callback shows any cached
 * statuses, then requests the latest page. Each time the fragment becomes visible it clears the
 * shared mention count, reloads the latest page and cancels the system notifications for mentions.
 */
package im.zico.fancy.biz.status.mention;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.biz.MainActivity;
import im.zico.fancy.biz.service.ObservableNotificationCounter;
import im.zico.fancy.biz.status.base.BaseStatusListFragment;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.common.utils.AppNotificationManager;

import java.util.List;

import javax.inject.Inject;

public class MentionsFragment extends BaseStatusListFragment
        implements MainActivity.OnToolbarClickedListener, MentionTimelineView {
    @Inject
    MentionTimelinePresenter presenter;

    @Override
    protected PaginateListPresenter getPaginatePresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // set toolbar
        setToolbarMode(HIDE);
        // subscribe mention notification
        presenter.subscribeMentionNotification();
        // load cached mention timeline
        presenter.loadCachedMentionTimeline();
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void showCachedMentionTimeline(List<Status> statusList) {
        if (statusList != null) {
            showFeeds(statusList);
        }
        // latest runs whether or not the cache returned data, so a failed or empty cache still
        // leads to a fetch.
        presenter.latest();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // The visibility hint can arrive before the view and adapter exist; in that case
            // nothing is done.
            if (getListView() == null || getListView().getAdapter() == null) return;

            // The count is reset before reloading, as the user is now looking at mentions.
            ObservableNotificationCounter.getInstance().setMentionCount(0);
            presenter.latest();

            NotificationManager manager = (NotificationManager)
                    getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // On API 24 and later only the summary notification is cancelled; on older versions
            // each loaded status's notification is cancelled as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.cancel(AppNotificationManager.MENTION_NOTIFICATION_SUMMARY_ID);
            } else {
                List dataItems = getListView().getAdapter().getDataItems();
                if (dataItems != null) {
                    for (Object item : dataItems) {
                        if (item instanceof Status) {
                            // The (int) cast keeps only the low 32 bits of rawid, which is the id
                            // the status's notification is cancelled by.
                            manager.cancel((int) ((Status) item).rawid);
                            manager.cancel(AppNotificationManager.MENTION_NOTIFICATION_SUMMARY_ID);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showFeeds(@NonNull List<Status> data) {
        super.showFeeds(data);
    }

    @Override
    public void onToolbarClicked() {
        scroll2Top();
    }

}
