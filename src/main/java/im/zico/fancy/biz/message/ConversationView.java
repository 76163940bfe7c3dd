/*
 * Callbacks the conversation presenter drives: beyond the paged message list, showing the
 * partner's profile, a permission tip and a newly sent message.
 */
package im.zico.fancy.biz.message;

import android.support.annotation.NonNull;

import im.zico.fancy.api.model.Message;
import im.zico.fancy.api.model.User;
import im.zico.fancy.common.ui.paginate.PaginateListView;

public interface ConversationView extends PaginateListView<Message> {
    void showUser(@NonNull User user);
    void showDMTips(String content);
    void appendMessage(Message message);
}
