/*
 * Loads and pages the direct-message conversation with one user, sends new messages into it,
 * fetches that user's profile and checks whether they follow the current user. bindUser must run
 * before any request, because every repository call reads the userId field, and a null id is
 * passed on unchanged. Paged results go through the PaginateListPresenter base. Send, profile and
 * permission results go to ConversationView callbacks, each subscription wrapped by
 * applyDefaultLifecycle with errors routed to an ApiExceptionConsumer.
 */
package im.zico.fancy.biz.message;

import im.zico.fancy.api.model.Message;
import im.zico.fancy.common.base.ApiExceptionConsumer;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.data.Globals;
import im.zico.fancy.data.repository.MessageRepository;
import im.zico.fancy.data.repository.UserRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ConversationPresenter extends PaginateListPresenter<Message, ConversationView> {

    /**
     * Set only through bindUser and read by every request below; changing it mid-session redirects
     * later pages to another conversation.
     */
    private String userId;

    private MessageRepository messageRepository;
    private UserRepository userRepository;

    @Inject
    public ConversationPresenter(ConversationView view, MessageRepository messageRepository, UserRepository userRepository) {
        super(view);
        this.messageRepository = messageRepository;
        this.userRepository = userRepository;
    }

    public void bindUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    protected Single<List<Message>> latestObservable(List<Message> originals) {
        // Both id bounds are null, so this asks for the newest getDefaultPageCount() messages;
        // originals is ignored.
        return messageRepository.getConversation(userId, null, null, getDefaultPageCount());
    }

    @Override
    protected Single<List<Message>> nextPageObservable(List<Message> originals) {
        // The last loaded message is the paging cursor: with 20 messages loaded,
        // originals.get(19).id goes in as the third argument. A null or empty list yields a null
        // cursor, which repeats the latestObservable request.
        final Message last = originals != null && !originals.isEmpty() ? originals.get(originals.size() - 1) : null;
        return messageRepository.getConversation(userId, null, last == null ? null : last.id, getDefaultPageCount());
    }

    protected void sendDirectMessage(String content) {
        // The request runs on the io scheduler and the sent message is appended on the main
        // thread; an empty string is passed as the third argument.
        applyDefaultLifecycle(messageRepository.sendDirectMessage(userId, content, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> getMvpView().appendMessage(o), new ApiExceptionConsumer(getMvpView())));
    }

    protected void getUser() {
        // Fetches the partner's profile for display; observeOn is given delayError true, so an
        // error is delivered only after items already emitted.
        applyDefaultLifecycle(userRepository.getUser(userId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(o -> getMvpView().showUser(o), new ApiExceptionConsumer(getMvpView())));
    }

    protected void checkConversationPermission() {
        // Requires Globals.getCurrentUser() to be non-null when called; a true result shows
        // nothing, and only false shows the tip.
        applyDefaultLifecycle(userRepository.isFollowed(userId, Globals.getCurrentUser().id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (!result) {
                        getMvpView().showDMTips("对方没有关注你，可能无法发送私信");
                    }
                }, new ApiExceptionConsumer(getMvpView())));
    }
}
