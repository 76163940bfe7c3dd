/*
 * Paging list view of statuses that UserTimelinePresenter drives and UserTimelineFragment
 * implements.
 */
package im.zico.fancy.biz.user.profile;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.ui.paginate.PaginateListView;

interface UserTimelineView extends PaginateListView<Status> {
}
