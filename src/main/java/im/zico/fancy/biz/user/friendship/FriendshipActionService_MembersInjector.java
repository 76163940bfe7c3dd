/*
 * Sets the repository field of a FriendshipActionService from its provider, with a fresh get() on
 * each injection. A null service is rejected with a NullPointerException, and injectRepository
 * performs the same field write as a static helper.
 */
package im.zico.fancy.biz.user.friendship;

import dagger.MembersInjector;

import im.zico.fancy.data.repository.UserRepository;

import javax.inject.Provider;

public final class FriendshipActionService_MembersInjector implements MembersInjector<FriendshipActionService> {
  private final Provider<UserRepository> repositoryProvider;

  public FriendshipActionService_MembersInjector(Provider<UserRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FriendshipActionService> create(
      Provider<UserRepository> repositoryProvider) {
    return new FriendshipActionService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FriendshipActionService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      FriendshipActionService instance, Provider<UserRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
