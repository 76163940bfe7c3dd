/*
 * Supplies the paged list of conversations from MessageRepository to the list view. A refresh
 * always loads page 1, while loading more derives the next page number from how many items are
 * already held.
 */
package im.zico.fancy.biz.message;

import im.zico.fancy.api.model.Conversation;
import im.zico.fancy.common.ui.paginate.PaginateListPresenter;
import im.zico.fancy.data.repository.MessageRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class ConversationListPresenter extends PaginateListPresenter<Conversation, ConversationListView> {

    private MessageRepository messageRepository;

    @Inject
    public ConversationListPresenter(ConversationListView view, MessageRepository repository) {
        super(view);
        messageRepository = repository;
    }

    @Override
    protected Single<List<Conversation>> latestObservable(List<Conversation> originals) {
        return messageRepository.getConversationList(1, getDefaultPageCount());
    }

    @Override
    protected Single<List<Conversation>> nextPageObservable(List<Conversation> originals) {
        // Page numbers start at 1. With a page size of 20, null originals or 0 items give page 1,
        // and 40 items give 40 / 20 + 1 = 3.
        int page = originals == null ? 1 : originals.size() / getDefaultPageCount() + 1;
        return messageRepository.getConversationList(page, getDefaultPageCount());
    }
}
