/*
 * Paged status-list view for the casual timeline; it adds nothing to PaginateListView.
 */
package im.zico.fancy.biz.others;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.ui.paginate.PaginateListView;

public interface CasualTimelineView extends PaginateListView<Status> {
}
