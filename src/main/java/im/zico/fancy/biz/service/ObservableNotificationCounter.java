package im.zico.fancy.biz.service;

import android.support.annotation.NonNull;

import com.orhanobut.hawk.Hawk;

import im.zico.fancy.api.model.NotificationCounter;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Process-wide counter of unread mentions, direct messages and friend requests. It is persisted
 * with Hawk and broadcast on every change.
 */
public class ObservableNotificationCounter {
    private static final String LOCAL_NOTIFICATION_COUNTER = "local.notification.counter";

    /**
     * Volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile ObservableNotificationCounter mInstance;

    /**
     * Subscribers get only changes made after they subscribe. Current values must be read through
     * the getters.
     */
    private PublishSubject<ObservableNotificationCounter> changeObservable = PublishSubject.create();

    @NonNull
    private NotificationCounter counter;

    private ObservableNotificationCounter() {
        // Starts from the persisted counter, or from a new one when none is stored.
        counter = getCachedCounter();
    }

    public static ObservableNotificationCounter getInstance() {
        if (mInstance == null) {
            synchronized (ObservableNotificationCounter.class) {
                if (mInstance == null) {
                    mInstance = new ObservableNotificationCounter();
                }
            }
        }
        return mInstance;
    }

    public void updateCounter(NotificationCounter ct) {
        // The server answers the unread totals, so each fetch replaces the stored counts.
        counter.mentions = ct.mentions;
        counter.direct_messages = ct.direct_messages;
        counter.friend_requests = ct.friend_requests;
        // Every mutator persists first and then emits, so no change is broadcast unsaved.
        cacheCounter();
        changeObservable.onNext(this);
    }

    public void setMentionCount(int count) {
        counter.mentions = count;
        cacheCounter();
        changeObservable.onNext(this);
    }

    public void setDMCount(int count) {
        counter.direct_messages = count;
        cacheCounter();
        changeObservable.onNext(this);
    }

    public void setFriendRequestCount(int count) {
        counter.friend_requests = count;
        cacheCounter();
        changeObservable.onNext(this);
    }

    public int getMentionCount() {
        return counter.mentions;
    }

    public int getDMCount() {
        return counter.direct_messages;
    }

    public int getFriendRequestCount() {
        return counter.friend_requests;
    }

    public Observable<ObservableNotificationCounter> getObservable() {
        return changeObservable;
    }

    private void cacheCounter() {
        Hawk.put(LOCAL_NOTIFICATION_COUNTER, counter);
    }

    @NonNull
    private NotificationCounter getCachedCounter() {
        return Hawk.get(LOCAL_NOTIFICATION_COUNTER, new NotificationCounter());
    }
}
