/*
 * Forwards conversation lists, single conversations, the inbox and message sending straight to
 * MessageApi and returns its Singles unchanged. Nothing here is cached locally, unlike the status
 * and user repositories.
 */
package im.zico.fancy.data.repository;

import im.zico.fancy.api.model.Conversation;
import im.zico.fancy.api.model.Message;
import im.zico.fancy.data.repository.remote.MessageApi;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class MessageRepository {
    private MessageApi messageApi;

    public MessageRepository(MessageApi messageApi) {
        this.messageApi = messageApi;
    }

    public Single<List<Conversation>> getConversationList(int page, int count) {
        return messageApi.getConversationList(page, count);
    }

    public Single<List<Message>> getConversation(String userId, String sinceId, String maxId, int count) {
        return messageApi.getConversation(userId, sinceId, maxId, count);
    }

    /**
     * The reply id goes to the API exactly as the caller passes it.
     */
    public Single<Message> sendDirectMessage(String userId, String message, String inReplyToId) {
        return messageApi.sendMessage(userId, message, inReplyToId);
    }

    public Single<List<Message>> inbox(String sinceId, String maxId, int page, int count) {
        return messageApi.inbox(sinceId, maxId, page, count);
    }
}
