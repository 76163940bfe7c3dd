package im.zico.fancy.biz.search;

import im.zico.fancy.api.model.User;
import im.zico.fancy.common.ui.paginate.PaginateListView;

/**
 * Lets the presenter and module bind the fragment as a paginated list view of User items.
 */
public interface SearchUserView extends PaginateListView<User> {
}
