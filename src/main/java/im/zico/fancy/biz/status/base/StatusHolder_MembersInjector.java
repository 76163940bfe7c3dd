/*
 * Sets StatusHolder's statusRepository from the held provider. injectMembers rejects a null holder
 * with NullPointerException; the static injectStatusRepository makes the same assignment without
 * that check.
 */
package im.zico.fancy.biz.status.base;

import dagger.MembersInjector;

import im.zico.fancy.data.repository.StatusRepository;

import javax.inject.Provider;

public final class StatusHolder_MembersInjector implements MembersInjector<StatusHolder> {
  private final Provider<StatusRepository> statusRepositoryProvider;

  public StatusHolder_MembersInjector(Provider<StatusRepository> statusRepositoryProvider) {
    assert statusRepositoryProvider != null;
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  public static MembersInjector<StatusHolder> create(
      Provider<StatusRepository> statusRepositoryProvider) {
    return new StatusHolder_MembersInjector(statusRepositoryProvider);
  }

  @Override
  public void injectMembers(StatusHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether holders share one repository depends on the
    // provider's binding.
    instance.statusRepository = statusRepositoryProvider.get();
  }

  public static void injectStatusRepository(
      StatusHolder instance, Provider<StatusRepository> statusRepositoryProvider) {
    instance.statusRepository = statusRepositoryProvider.get();
  }
}
