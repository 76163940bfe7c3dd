/*
 * Sets the two injected fields of FriendSyncService from Dagger providers. create builds an
 * injector that holds both providers. injectMembers reads a value from each provider for every
 * instance it is given. The two static methods each set one field from a provider that the caller
 * passes in.
 */
package im.zico.fancy.biz.user.friend;

import dagger.MembersInjector;

import im.zico.fancy.data.repository.UserRepository;
import im.zico.fancy.data.repository.local.FancyLocalDataSource;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FriendSyncService_MembersInjector implements MembersInjector<FriendSyncService> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<FancyLocalDataSource> mLocalDataSourceProvider;

  public FriendSyncService_MembersInjector(
      Provider<UserRepository> repositoryProvider,
      Provider<FancyLocalDataSource> mLocalDataSourceProvider) {
    // These checks run only when assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert mLocalDataSourceProvider != null;
    this.mLocalDataSourceProvider = mLocalDataSourceProvider;
  }

  public static MembersInjector<FriendSyncService> create(
      Provider<UserRepository> repositoryProvider,
      Provider<FancyLocalDataSource> mLocalDataSourceProvider) {
    return new FriendSyncService_MembersInjector(repositoryProvider, mLocalDataSourceProvider);
  }

  @Override
  public void injectMembers(FriendSyncService instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new or a shared object depends on the scope of the provider's
    // binding.
    instance.repository = repositoryProvider.get();
    instance.mLocalDataSource = mLocalDataSourceProvider.get();
  }

  /**
   * Lets a caller set only the repository field without building an injector.
   */
  public static void injectRepository(
      FriendSyncService instance, Provider<UserRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }

  public static void injectMLocalDataSource(
      FriendSyncService instance,
      Provider<FancyLocalDataSource> mLocalDataSourceProvider) {
    instance.mLocalDataSource = mLocalDataSourceProvider.get();
  }
}
