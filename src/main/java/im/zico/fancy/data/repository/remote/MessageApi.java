/*
 * Forwards direct-message calls to MessageApiService unchanged and returns each result as a
 * Single: conversation lists, one conversation's messages, sending, and the inbox. Conversation
 * lists page by page number, while the inbox and single conversations also take since and max ids.
 */
package im.zico.fancy.data.repository.remote;

import im.zico.fancy.api.MessageApiService;
import im.zico.fancy.api.model.Conversation;
import im.zico.fancy.api.model.Message;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class MessageApi {

    private MessageApiService messageApiService;

    public MessageApi(MessageApiService messageApiService) {
        this.messageApiService = messageApiService;
    }

    public Single<List<Conversation>> getConversationList(int page, int count) {
        return messageApiService.conversationList(page, count);
    }

    /**
     * userId, sinceId, maxId and count reach the service in the same order they arrive here, with
     * no defaults filled in.
     */
    public Single<List<Message>> getConversation(String userId, String sinceId, String maxId, int count) {
        return messageApiService.conversation(userId, sinceId, maxId, count);
    }

    public Single<Message> sendMessage(String userId, String text, String replyId) {
        return messageApiService.sendMessage(userId, text, replyId);
    }

    public Single<List<Message>> inbox(String sinceId, String maxId, int page, int count) {
        return messageApiService.inbox(sinceId, maxId, page, count);
    }

}
