/*
 * Runs as a scheduled job that pages through the signed-in user's followings, 60 users per
 * request, and writes each page to the local cache before finishing. Dagger fills the two injected
 * fields in onCreate, before onStartJob builds the chain. onStartJob keeps the subscription in
 * sync so that onStopJob can cancel it. Pages are fetched one after another on the io scheduler.
 * The job is marked finished on the main thread whether the chain succeeds or fails.
 */
package im.zico.fancy.biz.user.friend;

import android.app.job.JobParameters;
import android.app.job.JobService;

import dagger.android.AndroidInjection;

import im.zico.fancy.common.base.ApiExceptionConsumer;
import im.zico.fancy.data.Globals;
import im.zico.fancy.data.repository.UserRepository;
import im.zico.fancy.data.repository.local.FancyLocalDataSource;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FriendSyncService extends JobService {

    @Inject
    FancyLocalDataSource mLocalDataSource;
    @Inject
    UserRepository repository;
    private Disposable sync;

    @Override
    public void onCreate() {
        // Injection has to happen before any job starts, because onStartJob reads repository and
        // mLocalDataSource.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        sync = Single.create(new SingleOnSubscribe<Integer>() {
            // The counter lives in this one subscriber object, so each resubscription by repeat
            // reads the next page (1, 2, 3 and so on). Each job run builds a new object, so every
            // run starts again at page 1.
            int page = 1;
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                emitter.onSuccess(page++);
            }
        }).flatMap(page -> repository.getFollowings(Globals.getCurrentUser().id, page, 60))
                .map(users -> {
                    // Blocks the io thread until the page is cached, so a page is stored before
                    // the next page is requested.
                    mLocalDataSource.cacheUsers(users).blockingGet();
                    return users;
                })
                .repeat(5)
                .takeUntil(users -> users.size() < 60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(lists -> jobFinished(jobParameters, false),
                           new ApiExceptionConsumer() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   super.accept(throwable);
                                   // Passing false means the job is not rescheduled after a
                                   // failure.
                                   jobFinished(jobParameters, false);
                               }
                           });
        // True tells the system that the work goes on asynchronously and ends only through
        // jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // The sync in progress stops; the rescheduled job starts it again.
        sync.dispose();
        return true;
    }
}
