/*
 * Loads friend requests page by page from UserRepository, and accepts or rejects a request for a
 * given user id. Each action subscribes on the io scheduler and delivers its result on the main
 * thread. Each subscription is passed to applyDefaultLifecycle. On success the matching view
 * callback receives the same id, and failures go to an ApiExceptionConsumer built with the view.
 */
package im.zico.fancy.biz.user.friendship;

import im.zico.fancy.common.base.ApiExceptionConsumer;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.data.repository.UserRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

class FriendRequestsPresenter extends PaginateListPresenter<FriendshipRequest, FriendRequestsView> {
    private UserRepository userRepository;

    @Inject
    FriendRequestsPresenter(FriendRequestsView view, UserRepository userRepository) {
        super(view);
        this.userRepository = userRepository;
    }

    @Override
    protected Single<List<FriendshipRequest>> latestObservable(List<FriendshipRequest> originals) {
        // Always starts again at page 1 and ignores the items already loaded.
        return  userRepository.getFollowRequests(1, getDefaultPageCount());
    }

    @Override
    protected Single<List<FriendshipRequest>> nextPageObservable(List<FriendshipRequest> originals) {
        // The next page comes from how many items are loaded. For example, with a page size of 20
        // and 40 items loaded, 40 / 20 + 1 gives page 3. A null list gives page 1.
        int page = originals == null ? 1 : originals.size() / getDefaultPageCount() + 1;
        return userRepository.getFollowRequests(page, getDefaultPageCount());
    }

    public void acceptFriendship(String userId) {
        applyDefaultLifecycle(
            userRepository.acceptFriendship(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            user -> {
                                // The view gets back the id that was passed in, not anything from
                                // the returned user.
                                getMvpView().onFriendshipAccept(userId);
                            },
                            new ApiExceptionConsumer(getMvpView())
                    )
        );
    }

    public void rejectFriendship(String userId) {
        applyDefaultLifecycle(
                userRepository.rejectFriendship(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                user -> {
                                    getMvpView().onFriendshipReject(userId);
                                },
                                new ApiExceptionConsumer(getMvpView())
                        )
        );
    }
}
