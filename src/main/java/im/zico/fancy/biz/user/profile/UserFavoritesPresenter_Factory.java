/*
 * Dagger factory that builds a new UserFavoritesPresenter on each get. It takes the view and the
 * repository from their providers, calls the constructor, then runs the members injector over the
 * new instance before returning it.
 */
package im.zico.fancy.biz.user.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.StatusRepository;

import javax.inject.Provider;

public final class UserFavoritesPresenter_Factory implements Factory<UserFavoritesPresenter> {
  private final MembersInjector<UserFavoritesPresenter> userFavoritesPresenterMembersInjector;

  private final Provider<UserFavoritesView> viewProvider;

  private final Provider<StatusRepository> repositoryProvider;

  public UserFavoritesPresenter_Factory(
      MembersInjector<UserFavoritesPresenter> userFavoritesPresenterMembersInjector,
      Provider<UserFavoritesView> viewProvider,
      Provider<StatusRepository> repositoryProvider) {
    // These null checks act only when JVM assertions are enabled.
    assert userFavoritesPresenterMembersInjector != null;
    this.userFavoritesPresenterMembersInjector = userFavoritesPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserFavoritesPresenter get() {
    // The view and repository are fetched on every call, so each presenter gets whatever instances
    // those providers hand out; member injection runs after construction.
    return MembersInjectors.injectMembers(
        userFavoritesPresenterMembersInjector,
        new UserFavoritesPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  /**
   * Static entry that only calls the constructor with the same three arguments.
   */
  public static Factory<UserFavoritesPresenter> create(
      MembersInjector<UserFavoritesPresenter> userFavoritesPresenterMembersInjector,
      Provider<UserFavoritesView> viewProvider,
      Provider<StatusRepository> repositoryProvider) {
    return new UserFavoritesPresenter_Factory(
        userFavoritesPresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
