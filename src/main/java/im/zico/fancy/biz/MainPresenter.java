/*
 * Presenter for the main screen. It schedules two background jobs with the platform JobScheduler
 * and fetches the notification counter into the shared ObservableNotificationCounter. It also
 * turns that counter's updates into red-dot states on MainView. Fetches and cleanup run on the io
 * scheduler and deliver on the main thread, each passed through applyDefaultLifecycle. The
 * activity calls the scheduling, subscription and cleanup methods once in onCreate and
 * checkNotification on every resume, so a fetch result reaches the view only through the counter
 * subscription.
 */
package im.zico.fancy.biz;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import im.zico.fancy.biz.service.NotificationSyncService;
import im.zico.fancy.biz.service.ObservableNotificationCounter;
import im.zico.fancy.biz.user.friend.FriendSyncService;
import im.zico.fancy.common.base.ApiExceptionConsumer;
import im.zico.fancy.common.base.BasePresenter;
import im.zico.fancy.data.repository.StatusRepository;
import im.zico.fancy.data.repository.UserRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainView> {

    /**
     * Job ids identify jobs within the app's JobScheduler; the two ids must differ, or scheduling
     * one job would replace the other.
     */
    private static final int SYNC_NOTIFICATION_JOB_ID = 1000;
    private static final int SYNC_FOLLOWINGS_JOB_ID = 1024;

    private final UserRepository userRepository;
    private final StatusRepository statusRepository;

    @Inject
    public MainPresenter(MainView view, UserRepository userRepository, StatusRepository statusRepository) {
        super(view);
        this.userRepository = userRepository;
        this.statusRepository = statusRepository;
    }

    /**
     * Schedule a periodic background job that syncs the following list,
     * unless one is already pending.
     */
    public void scheduleFriendSyncJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Scanning pending jobs keeps each launch from rescheduling the periodic job, which would
        // replace it and restart its period.
        List<JobInfo> jobInfoList = jobScheduler.getAllPendingJobs();
        boolean hasFriendSyncScheduled = false;
        for (JobInfo jobInfo: jobInfoList) {
            if (jobInfo.getId() == SYNC_FOLLOWINGS_JOB_ID) {
                hasFriendSyncScheduled = true;
            }
        }
        if (!hasFriendSyncScheduled) {
            // The period is 6 × 3600 × 1000 = 21,600,000 ms, or six hours, and the job may run on
            // any network connection.
            jobScheduler.schedule(new JobInfo.Builder(SYNC_FOLLOWINGS_JOB_ID, new ComponentName(context, FriendSyncService.class))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPeriodic(6 * 3600 * 1000)
                    .build());
        }
    }

    /**
     * Fetch notification counter from api.
     */
    public void checkNotification() {
        // The counter goes to the shared singleton rather than straight to the view, and
        // subscribeNotificationCounter then updates the dots. Errors go to an ApiExceptionConsumer
        // built with the view.
        applyDefaultLifecycle(userRepository.notifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(counter ->
                                ObservableNotificationCounter.getInstance().updateCounter(counter),
                        new ApiExceptionConsumer(getMvpView())));
    }

    /**
     * Remove out-of-date records from local statuses storage.
     */
    public void clearOutDatedCacheItems() {
        // Runs the removal on io with no result or error handler, so nothing in the view changes.
        applyDefaultLifecycle(statusRepository.removeOutDatedStatuses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    /**
     * Replace any pending notification sync job with a new one.
     */
    public void scheduleNotificationSync(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Cancelling first restarts the window on every call, so the job runs between 3 and 30
        // seconds after the latest call.
        jobScheduler.cancel(SYNC_NOTIFICATION_JOB_ID);
        // The backoff starts at 3 seconds and grows linearly with each failed run, and
        // setPersisted keeps the job across device reboots.
        JobInfo.Builder builder = new JobInfo.Builder(SYNC_NOTIFICATION_JOB_ID, new ComponentName(context, NotificationSyncService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(3000) // run job after
                .setOverrideDeadline(30000) // run job latest
                .setBackoffCriteria(3000, JobInfo.BACKOFF_POLICY_LINEAR)
                .setPersisted(true);
        jobScheduler.schedule(builder.build());
    }

    /**
     * Returns true when any pending job has the given id; a null job list counts as not scheduled.
     */
    private static boolean isScheduled(Context context, int jobId) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<JobInfo> jobs = jobScheduler.getAllPendingJobs();
        if (jobs != null) {
            for (int i = 0; i < jobs.size(); i++) {
                if (jobs.get(i).getId() == jobId) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Subscribe notification observable and show its corresponding
     * view state on subscription event change.
     */
    public void subscribeNotificationCounter() {
        applyDefaultLifecycle(ObservableNotificationCounter.getInstance().getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(counter -> {
                    // Mentions light tab 1, while direct messages or friend requests light the
                    // profile tab. For example, 0 mentions, 2 direct messages and 0 requests show
                    // only the profile dot.
                    getMvpView().showMentionReddot(counter.getMentionCount() > 0);
                    getMvpView().showProfileReddot(counter.getDMCount() > 0 || counter.getFriendRequestCount() > 0);
                }, throwable -> {}));
    }
}
