/*
 * Home list view: a paginated Status list plus a cache callback, a new-statuses notice, and access
 * to the first listed status.
 */
package im.zico.fancy.biz.status.home;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.ui.paginate.PaginateListView;

import java.util.List;

public interface HomeTimelineView extends PaginateListView<Status> {

    void showCachedHomeTimeline(List<Status> statuses);

    void showHasNewStatus();

    Status getFirstStatusOnList();
}
