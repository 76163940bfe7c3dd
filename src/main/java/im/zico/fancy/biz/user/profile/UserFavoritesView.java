/*
 * Paginated list view contract for Status items, adding no methods.
 */
package im.zico.fancy.biz.user.profile;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.ui.paginate.PaginateListView;

interface UserFavoritesView extends PaginateListView<Status> {
}
