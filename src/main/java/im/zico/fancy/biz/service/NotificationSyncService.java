package im.zico.fancy.biz.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import dagger.android.AndroidInjection;

import im.zico.fancy.api.model.Message;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.biz.user.friendship.FriendshipRequest;
import im.zico.fancy.common.utils.AppNotificationManager;
import im.zico.fancy.data.repository.MessageRepository;
import im.zico.fancy.data.repository.StatusRepository;
import im.zico.fancy.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Job that fetches notification counts, updates the shared counter, and posts mention and
 * direct-message notifications.
 */
public class NotificationSyncService extends JobService {
    private static final String TAG = NotificationSyncService.class.getSimpleName();

    @Inject
    StatusRepository statusRepository;

    @Inject
    UserRepository repository;

    @Inject
    MessageRepository messageRepository;

    @Override
    public void onCreate() {
        // Fields are injected before super.onCreate, ahead of any onStartJob call.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        checkNotifications(params);
        // Returning true means the work continues asynchronously. jobFinished must be called when
        // it completes or fails.
        return true;
    }

    private void checkNotifications(final JobParameters params) {
        repository.notifications()
                .toObservable()
                // save counter before flatMap
                .map(counter -> {
                    Log.d(TAG, counter.toString());
                    ObservableNotificationCounter.getInstance().updateCounter(counter);
                    return counter;
                })
                .flatMap(counter -> Observable.merge(
                        Observable.just(counter.mentions)
                                .filter(c -> c > 0)
                                // Only mentions after the latest cached one are fetched, so the
                                // cached mentions are kept rather than replaced by the new ones.
                                .flatMap(c -> statusRepository.getLatestCachedMention().map(latest -> latest.id).onErrorReturnItem("")
                                        .flatMap(sinceId -> statusRepository.getMentionTimeline(sinceId.isEmpty() ? null : sinceId, null, counter.mentions))
                                        .toObservable())
                                .map(statuses -> new MentionCheckResult(statuses.size(), statuses)),
                        Observable.just(counter.direct_messages)
                                .filter(c -> c > 0)
                                .flatMap(c -> messageRepository.inbox(null, null, 0, c).toObservable())
                                .map(messages -> new DMCheckResult(messages.size(), messages)),
                        Observable.just(counter.friend_requests)
                                .filter(c -> c > 0)
                                .flatMap(c -> repository.getFollowRequests(1, c).toObservable())
                                .map(requests -> new FriendRequestCheckResult(requests.size(), requests))
                ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> jobFinished(params, false))
                .subscribe(checkResult -> {
                    // Each mention and each friend request gets its own notification. Direct
                    // messages get a single notification carrying the count.
                    if (checkResult instanceof MentionCheckResult) {
                        List<Status> statuses = ((MentionCheckResult) checkResult).mentions;
                        for (Status s : statuses) {
                            AppNotificationManager.getInstance().showMentionNotification(NotificationSyncService.this, s);
                        }
                    } else if (checkResult instanceof DMCheckResult) {
                        AppNotificationManager.getInstance().showDirectMessageNotification(NotificationSyncService.this, checkResult.count);
                    } else if (checkResult instanceof FriendRequestCheckResult) {
                        for (FriendshipRequest request : ((FriendRequestCheckResult) checkResult).requests) {
                            AppNotificationManager.getInstance().showFriendRequestNotification(NotificationSyncService.this, request.user);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    jobFinished(params, true);
                });
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False means a stopped job is not rescheduled.
        return false;
    }

    /**
     * Count holds the number of items fetched in this run, not the server counter.
     */
    private static class CheckResult {
        int count;

        public CheckResult(int count) {
            this.count = count;
        }
    }

    private static class MentionCheckResult extends CheckResult {
        List<Status> mentions;

        public MentionCheckResult(int count, List<Status> mentions) {
            super(count);
            this.mentions = mentions;
        }
    }

    private static class DMCheckResult extends CheckResult {
        List<Message> messages;

        public DMCheckResult(int count, List<Message> messages) {
            super(count);
            this.messages = messages;
        }
    }

    private static class FriendRequestCheckResult extends CheckResult {
        List<FriendshipRequest> requests;

        public FriendRequestCheckResult(int count, List<FriendshipRequest> requests) {
            super(count);
            this.requests = requests;
        }
    }
}
