/*
 * Drives SelfView with data from UserRepository and from the shared notification counter.
 * refreshProfile emits the cached current user first and then the fetched one, so the screen fills
 * at once and updates when the network answers. checkNotifications pushes server counts into the
 * counter, and subscribeNotificationCounter relays them as badge numbers. Work is subscribed on
 * the io scheduler, results arrive on the main thread, and each disposable goes to
 * applyDefaultLifecycle.
 */
package im.zico.fancy.biz.user.profile;

import im.zico.fancy.api.model.User;
import im.zico.fancy.biz.service.ObservableNotificationCounter;
import im.zico.fancy.common.base.ApiExceptionConsumer;
import im.zico.fancy.common.base.BasePresenter;
import im.zico.fancy.data.Globals;
import im.zico.fancy.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SelfPresenter extends BasePresenter<SelfView> {

    private final UserRepository userRepository;

    @Inject
    public SelfPresenter(SelfView view, UserRepository repository) {
        super(view);
        userRepository = repository;
    }

    protected void refreshProfile() {
        String userId = Globals.getCurrentUser().id;
        // concat subscribes to getUser only after the cached item is emitted, so the view sees the
        // cached user and then the fetched user.
        Observable<User> userObservable = Observable.concat(Observable.just(Globals.getCurrentUser()),
                userRepository.getUser(userId));
        Disposable disposable = userObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(
                    user -> {
                        getMvpView().showUser(user);
                    },new ApiExceptionConsumer(getMvpView()));
        applyDefaultLifecycle(disposable);
    }

    protected void checkNotifications() {
        applyDefaultLifecycle(
                userRepository.notifications()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                counter -> {
                                    ObservableNotificationCounter.getInstance().updateCounter(counter);
                                }, new ApiExceptionConsumer(getMvpView()))
        );
    }

    protected void logout() {
        applyDefaultLifecycle(
                userRepository.logout()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                value -> {
                                    // The emitted value is ignored; any successful emission
                                    // triggers onLogout.
                                    getMvpView().onLogout();
                                }, new ApiExceptionConsumer(getMvpView()))
        );
    }

    public void subscribeNotificationCounter() {
        Disposable disposable = ObservableNotificationCounter.getInstance().getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(counter -> {
                    // Both badges update from the same counter emission.
                    getMvpView().showUnreadDirectMessageCount(counter.getDMCount());
                    getMvpView().showFriendshipRequestCount(counter.getFriendRequestCount());
                });
        applyDefaultLifecycle(disposable);
    }
}
