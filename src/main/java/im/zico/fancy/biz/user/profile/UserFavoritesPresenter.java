/*
 * Loads a user's favorite statuses from StatusRepository page by page for the paginated list base
 * class. That class calls latestObservable on refresh and nextPageObservable to load more.
 */
package im.zico.fancy.biz.user.profile;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.data.repository.StatusRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class UserFavoritesPresenter extends PaginateListPresenter<Status, UserFavoritesView> {

    private StatusRepository repository;

    /**
     * Null until attachUser is called; both queries pass it along unchanged.
     */
    private String userId;

    @Inject
    public UserFavoritesPresenter(UserFavoritesView view, StatusRepository repository) {
        super(view);
        this.repository = repository;
    }

    public void attachUser(String userId) {
        this.userId = userId;
    }

    @Override
    protected Single<List<Status>> latestObservable(List<Status> originals) {
        return repository.getFavorites(userId, 1, getDefaultPageCount());
    }

    @Override
    protected Single<List<Status>> nextPageObservable(List<Status> originals) {
        // The page number comes from the count already loaded: with a page size of 20 and 45
        // items, 45 / 20 + 1 = 3.
        int nextPage = originals == null ? 1 :
                originals.size() / getDefaultPageCount() + 1;
        return repository
                .getFavorites(userId, nextPage, getDefaultPageCount());
    }
}
