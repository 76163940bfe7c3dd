/*
 * Builds a PublishPresenter on each get call from a PublishView and a UserRepository taken from
 * providers. It then runs the members injector over the new instance before returning it.
 */
package im.zico.fancy.biz.status.compose;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.UserRepository;

import javax.inject.Provider;

public final class PublishPresenter_Factory implements Factory<PublishPresenter> {
  private final MembersInjector<PublishPresenter> publishPresenterMembersInjector;

  private final Provider<PublishView> viewProvider;

  private final Provider<UserRepository> repositoryProvider;

  public PublishPresenter_Factory(
      MembersInjector<PublishPresenter> publishPresenterMembersInjector,
      Provider<PublishView> viewProvider,
      Provider<UserRepository> repositoryProvider) {
    // Null providers are caught here only when Java assertions are enabled.
    assert publishPresenterMembersInjector != null;
    this.publishPresenterMembersInjector = publishPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublishPresenter get() {
    return MembersInjectors.injectMembers(
        publishPresenterMembersInjector,
        new PublishPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  /**
   * Only wraps the three arguments; nothing is built until get is called.
   */
  public static Factory<PublishPresenter> create(
      MembersInjector<PublishPresenter> publishPresenterMembersInjector,
      Provider<PublishView> viewProvider,
      Provider<UserRepository> repositoryProvider) {
    return new PublishPresenter_Factory(
        publishPresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
