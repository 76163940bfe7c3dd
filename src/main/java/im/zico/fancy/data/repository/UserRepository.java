/*
 * Joins AuthApi, UserApi and FancyLocalDataSource for accounts and relationships. Users fetched by
 * getUser, follow and unfo pass through cacheUser before reaching the caller. Follower lists,
 * friendship decisions, notification counts and follow checks come straight from the API. Mention
 * suggestions and logout use only local data, and login uses only the auth API.
 */
package im.zico.fancy.data.repository;

import im.zico.fancy.api.model.AccessToken;
import im.zico.fancy.api.model.NotificationCounter;
import im.zico.fancy.api.model.User;
import im.zico.fancy.biz.user.friendship.FriendshipRequest;
import im.zico.fancy.data.repository.local.FancyLocalDataSource;
import im.zico.fancy.data.repository.remote.AuthApi;
import im.zico.fancy.data.repository.remote.UserApi;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class UserRepository {
    private AuthApi authApi;
    private UserApi userApi;
    private FancyLocalDataSource localDataSource;

    public UserRepository(AuthApi authApi, UserApi userApi,
                          FancyLocalDataSource localDataSource) {
        this.authApi = authApi;
        this.userApi = userApi;
        this.localDataSource = localDataSource;
    }

    public Observable<User> getUser(String userId) {
        return getUser(userId, false);
    }

    /**
     * With cache true, the stored user and the remote one are merged, so a subscriber can get two
     * users, the local one first if it is quicker. An error from either side is held until the
     * other finishes, so the remote result still arrives when the local read fails. With false,
     * only the remote, freshly cached user is emitted; the one-argument form uses false.
     */
    public Observable<User> getUser(String userId, boolean cache) {
        Observable<User> remoteObservable = userApi.getUser(userId)
                .flatMap(user -> localDataSource.cacheUser(user))
                .toObservable();
        if (cache) {
            remoteObservable = Observable.mergeDelayError(localDataSource.getUser(userId), remoteObservable);
        }
        return remoteObservable;
    }

    public Single<List<User>> getFollowers(String userId, int page, int count) {
        return userApi.getFollowers(userId, page, count);
    }

    public Single<List<User>> getFollowings(String userId, int page, int count) {
        return userApi.getFollowings(userId, page, count);
    }

    /**
     * Each user becomes a FriendshipRequest in the same order; an empty page yields an empty list.
     */
    public Single<List<FriendshipRequest>> getFollowRequests(int page, int count) {
        return userApi.getFollowRequests(page, count)
                .flatMap(users -> Flowable.fromIterable(users)
                        .map(user -> new FriendshipRequest(user))
                        .toList());
    }

    /**
     * Accept and reject results are not cached, unlike follow and unfo.
     */
    public Single<User> acceptFriendship(String userId) {
        return userApi.acceptFriendship(userId);
    }

    public Single<User> rejectFriendship(String userId) {
        return userApi.rejectFriendship(userId);
    }

    public Single<User> follow(String userId) {
        return userApi.follow(userId)
                .flatMap(user -> localDataSource.cacheUser(user));
    }

    public Single<User> unfo(String userId) {
        return userApi.unfo(userId)
                .flatMap(user -> localDataSource.cacheUser(user));
    }

    public Single<NotificationCounter> notifications() {
        return userApi.notifications();
    }

    public Single<Boolean> isFollowed(String userA, String userB) {
        return userApi.isFollowed(userA, userB);
    }

    public Single<List<User>> getMentionRecommendUsers(String where) {
        return localDataSource.getMentionRecommendUsers(where);
    }

    public Single<User> cacheUser(User user) {
        return localDataSource.cacheUser(user);
    }

    public Observable<AccessToken> login(String account, String password) {
        return authApi.login(account, password);
    }

    public Observable<Boolean> logout() {
        return localDataSource.logout();
    }
}
