/*
 * Narrows PaginateListView to User items, so the presenter and the fragment share one view type.
 */
package im.zico.fancy.biz.user.friend;

import im.zico.fancy.api.model.User;
import im.zico.fancy.common.ui.paginate.PaginateListView;

public interface UserListView extends PaginateListView<User> {
}
