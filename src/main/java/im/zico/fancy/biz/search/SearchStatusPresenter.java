/*
 * Runs public-timeline keyword searches for the paging base. Each request's Disposable goes into a
 * CompositeDisposable, letting the fragment cancel in-flight searches before starting a new
 * keyword. bindKeyword must precede latest, and next pages use the last loaded status as the
 * cursor.
 */
package im.zico.fancy.biz.search;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.data.repository.SearchRepository;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class SearchStatusPresenter extends PaginateListPresenter<Status, SearchStatusView> {

    private String keyword;
    private SearchRepository repository;
    /**
     * Holds only search subscriptions, so cancelPreviousIfNeeded leaves other work untouched.
     */
    private CompositeDisposable compositeDisposable;

    @Inject
    public SearchStatusPresenter(SearchStatusView view, SearchRepository repository) {
        super(view);
        this.repository = repository;
        compositeDisposable = new CompositeDisposable();
    }

    protected void bindKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected Single<List<Status>> latestObservable(List<Status> originals) {
        // Null bounds request the newest getDefaultPageCount() matches for the bound keyword.
        return repository.searchPublicTimeline(keyword, null, null,  getDefaultPageCount())
                .doOnSubscribe(compositeDisposable::add);
    }

    @Override
    protected Single<List<Status>> nextPageObservable(List<Status> originals) {
        // With 20 statuses loaded, originals.get(19).id is the cursor; a null or empty list gives
        // null, which repeats the latest request.
        final Status last = originals != null && !originals.isEmpty() ? originals.get(originals.size() - 1) : null;
        return repository.searchPublicTimeline(keyword, null, last == null ? null : last.id, getDefaultPageCount())
                .doOnSubscribe(compositeDisposable::add);
    }

    /**
     * clear() disposes the tracked requests but leaves the container open, so the next search's
     * Disposable can still be added.
     */
    public void cancelPreviousIfNeeded() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }
}
