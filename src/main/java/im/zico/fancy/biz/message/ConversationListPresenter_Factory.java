/*
 * Builds ConversationListPresenter instances for Dagger. Each get() call takes a view and a
 * MessageRepository from the providers, constructs a fresh presenter, and runs the members
 * injector over it before returning it. create is the static entry point that wires in the three
 * dependencies.
 */
package im.zico.fancy.biz.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.MessageRepository;

import javax.inject.Provider;

public final class ConversationListPresenter_Factory implements Factory<ConversationListPresenter> {
  private final MembersInjector<ConversationListPresenter> conversationListPresenterMembersInjector;
  private final Provider<ConversationListView> viewProvider;
  private final Provider<MessageRepository> repositoryProvider;

  public ConversationListPresenter_Factory(
      MembersInjector<ConversationListPresenter> conversationListPresenterMembersInjector, 
      Provider<ConversationListView> viewProvider, 
      Provider<MessageRepository> repositoryProvider) {
    // These null checks are Java assertions and run only when assertions are enabled, so with
    // assertions off a null provider surfaces later in get().
    assert conversationListPresenterMembersInjector != null;
    this.conversationListPresenterMembersInjector = conversationListPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConversationListPresenter get() {
    // Constructor injection happens first and member injection second, so any field set by the
    // members injector is still unset while the constructor runs.
    return MembersInjectors.injectMembers(
        conversationListPresenterMembersInjector, new ConversationListPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<ConversationListPresenter> create(
      MembersInjector<ConversationListPresenter> conversationListPresenterMembersInjector, 
      Provider<ConversationListView> viewProvider, 
      Provider<MessageRepository> repositoryProvider) {
    return new ConversationListPresenter_Factory(
        conversationListPresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
