/*
 * Loads a user's timeline page by page for the paging base class. The first page asks the
 * repository with no cursor, and each later page passes the id of the last status already held.
 * attachUser must run before any load.
 */
package im.zico.fancy.biz.user.profile;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.data.repository.StatusRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class UserTimelinePresenter extends PaginateListPresenter<Status, UserTimelineView> {

    private String userId;
    private StatusRepository statusRepository;

    @Inject
    public UserTimelinePresenter(UserTimelineView view, StatusRepository repository) {
        super(view);
        statusRepository = repository;
    }

    public void attachUser(String userId) {
        this.userId = userId;
    }

    @Override
    protected Single<List<Status>> latestObservable(List<Status> originals) {
        // A userId that was never attached reaches the repository as null.
        return statusRepository.getUserTimeline(userId, null, null, getDefaultPageCount());
    }

    @Override
    protected Single<List<Status>> nextPageObservable(List<Status> originals) {
        // A null or empty list gives a null cursor, so the request is the same as the first-page
        // request.
        Status last = originals == null || originals.isEmpty() ?
                null : originals.get(originals.size() - 1);

        return statusRepository.getUserTimeline(userId, null, last == null ? null : last.id, getDefaultPageCount());
    }
}
