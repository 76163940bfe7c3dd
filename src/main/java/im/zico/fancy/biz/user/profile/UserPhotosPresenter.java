/*
 * Loads a user's photo statuses page by page for the photos view. attachUser() must run before any
 * load, since both requests send the stored id exactly as it is.
 */
package im.zico.fancy.biz.user.profile;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.data.repository.StatusRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Pages through a user's photo statuses by page number, as the favorites are paged.
 */
public class UserPhotosPresenter extends PaginateListPresenter<Status, UserPhotosView> {

    private final StatusRepository repository;

    private String userId;

    @Inject
    public UserPhotosPresenter(UserPhotosView view, StatusRepository repository) {
        super(view);
        this.repository = repository;
    }

    public void attachUser(String userId) {
        this.userId = userId;
    }

    @Override
    protected Single<List<Status>> latestObservable(List<Status> originals) {
        // A refresh always asks for page 1.
        return repository.getUserPhotos(userId, 1, getDefaultPageCount());
    }

    @Override
    protected Single<List<Status>> nextPageObservable(List<Status> originals) {
        // The next page number comes from how many items are already held: with a page count of 20
        // and 40 items, 40 / 20 + 1 gives page 3. A null list starts at page 1.
        int nextPage = originals == null ? 1 : originals.size() / getDefaultPageCount() + 1;
        return repository.getUserPhotos(userId, nextPage, getDefaultPageCount());
    }
}
