/*
 * Builds ConversationPresenter instances for Dagger. Each get() pulls a view and both repositories
 * from their providers, constructs the presenter, then runs the members injector over it. The
 * providers are given once, through create or the constructor, and kept for every later get(), so
 * one factory can produce many presenters.
 */
package im.zico.fancy.biz.message;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.MessageRepository;
import im.zico.fancy.data.repository.UserRepository;

import javax.inject.Provider;

public final class ConversationPresenter_Factory
    implements Factory<ConversationPresenter> {
  private final MembersInjector<ConversationPresenter>
      conversationPresenterMembersInjector;

  private final Provider<ConversationView> viewProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ConversationPresenter_Factory(
      MembersInjector<ConversationPresenter>
          conversationPresenterMembersInjector,
      Provider<ConversationView> viewProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is accepted
    // here and fails later inside get().
    assert conversationPresenterMembersInjector != null;
    this.conversationPresenterMembersInjector =
        conversationPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ConversationPresenter get() {
    // Constructor injection happens first, then members injection runs on the finished object,
    // whose result is returned as the presenter.
    return MembersInjectors.injectMembers(
        conversationPresenterMembersInjector,
        new ConversationPresenter(
            viewProvider.get(),
            messageRepositoryProvider.get(),
            userRepositoryProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<ConversationPresenter> create(
      MembersInjector<ConversationPresenter>
          conversationPresenterMembersInjector,
      Provider<ConversationView> viewProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ConversationPresenter_Factory(
        conversationPresenterMembersInjector,
        viewProvider,
        messageRepositoryProvider,
        userRepositoryProvider);
  }
}
