/*
 * View contract for the mention timeline: the paginated status list plus a callback for cached
 * statuses, whose argument may be null.
 */
package im.zico.fancy.biz.status.mention;

import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.ui.paginate.PaginateListView;

import java.util.List;

public interface MentionTimelineView extends PaginateListView<Status> {
    void showCachedMentionTimeline(List<Status> statusList);
}
