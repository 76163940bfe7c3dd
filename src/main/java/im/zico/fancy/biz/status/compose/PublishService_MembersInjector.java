/*
 * Fills a PublishService's repository field from a Provider of StatusRepository, asking the
 * provider for a fresh value on every injection. create builds an injector, and injectRepository
 * does the same assignment statically.
 */
package im.zico.fancy.biz.status.compose;

import dagger.MembersInjector;

import im.zico.fancy.data.repository.StatusRepository;

import javax.inject.Provider;

public final class PublishService_MembersInjector implements MembersInjector<PublishService> {
  private final Provider<StatusRepository> repositoryProvider;
  public PublishService_MembersInjector(Provider<StatusRepository> repositoryProvider) {  
    // Checked only when the JVM runs with assertions enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PublishService> create(Provider<StatusRepository> repositoryProvider) {  
      return new PublishService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PublishService instance) {  
    // A null target fails with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }
  
  /**
   * Static form with no null check on the instance.
   */
  public static void injectRepository(PublishService instance, Provider<StatusRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
