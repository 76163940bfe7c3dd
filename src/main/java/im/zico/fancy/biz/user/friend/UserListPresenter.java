/*
 * Supplies paged follower or following requests for one user to the PaginateListPresenter base
 * class. The fragment must call attachUser and setFriendListType before loading starts. Until then
 * userId is null and the list kind defaults to FOLLOWERS.
 */
package im.zico.fancy.biz.user.friend;

import im.zico.fancy.api.model.User;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.data.repository.UserRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class UserListPresenter extends PaginateListPresenter<User, UserListView> {

    private UserRepository userRepository;
    private String userId;
    private int friendListType = UserListFragment.FOLLOWERS;

    @Inject
    public UserListPresenter(UserListView view, UserRepository repository) {
        super(view);
        this.userRepository = repository;
    }

    protected void attachUser(String userId) {
        this.userId = userId;
    }

    protected void setFriendListType(int type) {
        friendListType = type;
    }

    @Override
    protected Single<List<User>> latestObservable(List<User> originals) {
        return friendListType == UserListFragment.FOLLOWERS ?
               userRepository.getFollowers(userId, 1, getDefaultPageCount()):
               userRepository.getFollowings(userId, 1, getDefaultPageCount());
    }

    @Override
    protected Single<List<User>> nextPageObservable(List<User> originals) {
        // Integer division maps the number of loaded users to the next page. With a page size of
        // 20 and 40 users loaded, 40 / 20 + 1 = 3. With 45 users loaded, the result is also 3.
        int page = originals == null ?
                   1:
                   originals.size() / getDefaultPageCount() + 1;
        return friendListType == UserListFragment.FOLLOWERS ?
               userRepository.getFollowers(userId, page, getDefaultPageCount()) :
               userRepository.getFollowings(userId, page, getDefaultPageCount());
    }
}
