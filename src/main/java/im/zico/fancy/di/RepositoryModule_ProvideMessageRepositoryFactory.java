/*
 * Supplies MessageRepository objects by taking a MessageApi from its provider and passing it to
 * RepositoryModule.provideMessageRepository. The factory keeps no instance, so each get call runs
 * the module method again.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.data.repository.MessageRepository;
import im.zico.fancy.data.repository.remote.MessageApi;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMessageRepositoryFactory implements Factory<MessageRepository> {
  private final RepositoryModule module;

  private final Provider<MessageApi> messageApiProvider;

  public RepositoryModule_ProvideMessageRepositoryFactory(
      RepositoryModule module, Provider<MessageApi> messageApiProvider) {
    // These assert checks run only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert messageApiProvider != null;
    this.messageApiProvider = messageApiProvider;
  }

  @Override
  public MessageRepository get() {
    // A null result from the module throws NullPointerException with this message instead of being
    // returned to the caller.
    return Preconditions.checkNotNull(
        module.provideMessageRepository(messageApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageRepository> create(
      RepositoryModule module, Provider<MessageApi> messageApiProvider) {
    return new RepositoryModule_ProvideMessageRepositoryFactory(module, messageApiProvider);
  }
}
