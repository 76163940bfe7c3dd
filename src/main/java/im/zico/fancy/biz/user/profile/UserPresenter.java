package im.zico.fancy.biz.user.profile;

import im.zico.fancy.api.model.User;
import im.zico.fancy.common.base.ApiExceptionConsumer;
import im.zico.fancy.common.base.BasePresenter;
import im.zico.fancy.data.repository.UserRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads a user for UserView, and follows or unfollows that user, reporting the friendship the
 * server answers with.
 */
public class UserPresenter extends BasePresenter<UserView> {

    private final UserRepository userRepository;

    private User currentUser;

    @Inject
    public UserPresenter(UserView view, UserRepository repository) {
        super(view);
        userRepository = repository;
    }

    /** The user last shown, or null before one is loaded. */
    public User getCurrentUser() {
        return currentUser;
    }

    public void loadUser(String userId) {
        // The cached copy, when there is one, shows first; the server's copy follows.
        applyDefaultLifecycle(userRepository.getUser(userId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(user -> {
                    currentUser = user;
                    getMvpView().showUser(user);
                }, new ApiExceptionConsumer(getMvpView())));
    }

    public void follow() {
        updateFriendship(userRepository.follow(currentUser.id));
    }

    public void unfo() {
        updateFriendship(userRepository.unfo(currentUser.id));
    }

    private void updateFriendship(Single<User> friendship) {
        applyDefaultLifecycle(friendship
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    currentUser = user;
                    getMvpView().updateFriendship(user);
                }, new ApiExceptionConsumer(getMvpView())));
    }
}
