package im.zico.fancy.biz.search;

import im.zico.fancy.api.model.User;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.data.repository.SearchRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages through user search results for the keyword bound last.
 */
public class SearchUserPresenter extends PaginateListPresenter<User, SearchUserView> {

    private SearchRepository repository;
    private String keyword;

    @Inject
    public SearchUserPresenter(SearchUserView view, SearchRepository repository) {
        super(view);
        this.repository = repository;
    }

    protected void bindKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected Single<List<User>> latestObservable(List<User> originals) {
        // Always restarts at page 1, so a keyword must be bound before this runs.
        return repository.searchUsers(keyword, 1 ,getDefaultPageCount());
    }

    @Override
    protected Single<List<User>> nextPageObservable(List<User> originals) {
        // A null list gives page 1. For example, 40 loaded users with a page count of 20 gives
        // page 40/20+1 = 3.
        int nextPage = (originals == null ? 1 : (originals.size() / getDefaultPageCount() + 1));
        return repository.searchUsers(keyword, nextPage, getDefaultPageCount());
    }
}
