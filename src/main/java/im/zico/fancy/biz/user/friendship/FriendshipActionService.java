/*
 * Accepts or rejects a friend request in the background, driven by an Intent that carries "action"
 * and "userId" extras. On success it cancels the notification whose id is the user id's hashCode.
 * The same string always gives the same hash, so this clears only a notification posted under that
 * id. Only "accept" and "reject" trigger a call, and any other action, including a missing one, is
 * ignored.
 */
package im.zico.fancy.biz.user.friendship;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import dagger.android.AndroidInjection;

import im.zico.fancy.common.base.ApiExceptionConsumer;
import im.zico.fancy.data.repository.UserRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FriendshipActionService extends IntentService {
    @Inject
    UserRepository repository;

    public FriendshipActionService() {
        super("FriendshipActionService");
    }

    @Override
    public void onCreate() {
        // Injection runs before the service starts handling intents, so repository is set by the
        // time onHandleIntent uses it.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        String action = intent.getStringExtra("action");
        String userId = intent.getStringExtra("userId");
        // Putting the literal first means a missing "action" extra, which is null, simply fails
        // the comparison.
        if ("accept".equals(action)) {
            repository.acceptFriendship(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                manager.cancel(userId.hashCode());
                            },
                            new ApiExceptionConsumer()
                    );
        } else if ("reject".equals(action)) {
            repository.rejectFriendship(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> {
                                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                manager.cancel(userId.hashCode());
                            },
                            new ApiExceptionConsumer());
        }
    }
}
