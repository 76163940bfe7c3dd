/*
 * The conversation list screen's view type; it adds nothing to PaginateListView<Conversation>.
 */
package im.zico.fancy.biz.message;

import im.zico.fancy.api.model.Conversation;
import im.zico.fancy.common.ui.paginate.PaginateListView;

public interface ConversationListView extends PaginateListView<Conversation> {

}
