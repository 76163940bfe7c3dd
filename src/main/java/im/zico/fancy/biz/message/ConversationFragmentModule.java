/*
 * Lets Dagger supply a ConversationFragment wherever a ConversationView is requested.
 */
package im.zico.fancy.biz.message;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ConversationFragmentModule {
    @Binds
    abstract ConversationView conversationView(ConversationFragment fragment);
}
