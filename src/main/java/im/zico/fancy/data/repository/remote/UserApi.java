/*
 * Exposes user lookups and follow relationships. Profiles, follower and following lists, and
 * notification counts go through UserApiService. Follow requests, follow, unfo, follow checks, and
 * accepting or rejecting requests go through FriendshipApiService. Each method forwards its
 * arguments and returns the service's Single unchanged.
 */
package im.zico.fancy.data.repository.remote;

import im.zico.fancy.api.FriendshipApiService;
import im.zico.fancy.api.UserApiService;
import im.zico.fancy.api.model.NotificationCounter;
import im.zico.fancy.api.model.User;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class UserApi {

    private UserApiService userApiService;
    private FriendshipApiService friendshipApiService;

    public UserApi(UserApiService userApiService, FriendshipApiService friendshipApiService) {
        this.userApiService = userApiService;
        this.friendshipApiService = friendshipApiService;
    }

    public Single<User> getUser(String id) {
        return userApiService.user(id);
    }

    public Single<List<User>> getFollowers(String id, int page, int count) {
        // followers and friends take count before page, so the arguments are swapped relative to
        // this method's signature.
        return userApiService.followers(id, count, page);
    }

    public Single<List<User>> getFollowings(String id, int page, int count) {
        return userApiService.friends(id, count, page);
    }

    public Single<List<User>> getFollowRequests(int page, int count) {
        return friendshipApiService.requests(page, count);
    }


    public Single<User> follow(String id) {
        return friendshipApiService.create(id);
    }

    public Single<User> unfo(String id) {
        return friendshipApiService.destroy(id);
    }

    /**
     * Passes the pair in the order given, userA then userB, and emits the service's Boolean
     * answer.
     */
    public Single<Boolean> isFollowed(String userA, String userB) {
        return friendshipApiService.exists(userA, userB);
    }

    public Single<User> acceptFriendship(String id) {
        return friendshipApiService.accept(id);
    }

    public Single<User> rejectFriendship(String id) {
        return friendshipApiService.reject(id);
    }

    public Single<NotificationCounter> notifications() {
        return userApiService.notification();
    }
}
