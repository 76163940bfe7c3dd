/*
 * Lets Dagger provide a ConversationListFragment wherever a ConversationListView is needed, as in
 * ConversationListPresenter's constructor.
 */
package im.zico.fancy.biz.message;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ConversationListFragmentModule {
    @Binds
    abstract ConversationListView conversationListView(ConversationListFragment fragment);
}
