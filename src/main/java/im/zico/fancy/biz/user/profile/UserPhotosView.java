package im.zico.fancy.biz.user.profile;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.ui.paginate.PaginateListView;

/**
 * A paged list of a user's photo statuses.
 */
public interface UserPhotosView extends PaginateListView<Status> {
}
