/*
 * Supplies a timeline of statuses to the paging base. Latest and next-page loads make the same
 * repository call with no cursor, ignore originals, and hand each subscription to
 * applyDefaultLifecycle when it starts.
 */
package im.zico.fancy.biz.others;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.data.repository.StatusRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class CasualTimelinePresenter extends PaginateListPresenter<Status, CasualTimelineView> {

    private StatusRepository repository;

    @Inject
    public CasualTimelinePresenter(CasualTimelineView view, StatusRepository repository) {
        super(view);
        this.repository = repository;
    }

    @Override
    protected Single<List<Status>> latestObservable(List<Status> originals) {
        // doOnSubscribe passes the Disposable to applyDefaultLifecycle at subscription time, tying
        // the request to the presenter's lifecycle.
        return repository.getCasualTimeline()
                .doOnSubscribe(this::applyDefaultLifecycle);
    }

    @Override
    protected Single<List<Status>> nextPageObservable(List<Status> originals) {
        // Same request as latestObservable, with no cursor; the fragment prevents reaching this by
        // marking the list ended.
        return repository.getCasualTimeline()
                .doOnSubscribe(this::applyDefaultLifecycle);
    }
}
