/*
 * Paged status-list view for search results; it adds nothing to PaginateListView.
 */
package im.zico.fancy.biz.search;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.ui.paginate.PaginateListView;

public interface SearchStatusView extends PaginateListView<Status> {
}
