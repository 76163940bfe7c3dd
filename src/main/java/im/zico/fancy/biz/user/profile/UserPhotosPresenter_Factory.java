/*
 * Supplies UserPhotosPresenter to Dagger. get() takes the view and repository from their
 * providers, calls the constructor with them, runs the members injector on the new presenter and
 * returns it. create() only passes its arguments on to the constructor.
 */
package im.zico.fancy.biz.user.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.StatusRepository;

import javax.inject.Provider;

/**
 * Builds the presenter from the view and the repository, then runs member injection on it.
 */
public final class UserPhotosPresenter_Factory implements Factory<UserPhotosPresenter> {
  private final MembersInjector<UserPhotosPresenter> userPhotosPresenterMembersInjector;

  private final Provider<UserPhotosView> viewProvider;

  private final Provider<StatusRepository> repositoryProvider;

  public UserPhotosPresenter_Factory(
      MembersInjector<UserPhotosPresenter> userPhotosPresenterMembersInjector,
      Provider<UserPhotosView> viewProvider,
      Provider<StatusRepository> repositoryProvider) {
    // These asserts check the providers only when assertions are enabled. Otherwise a null is
    // stored and fails only when get() uses it.
    assert userPhotosPresenterMembersInjector != null;
    this.userPhotosPresenterMembersInjector = userPhotosPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * MembersInjectors.injectMembers returns the same presenter after injecting it, so callers
   * receive the object just constructed.
   */
  @Override
  public UserPhotosPresenter get() {
    // Every get() makes a new presenter and pulls fresh values from both providers.
    return MembersInjectors.injectMembers(
        userPhotosPresenterMembersInjector,
        new UserPhotosPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<UserPhotosPresenter> create(
      MembersInjector<UserPhotosPresenter> userPhotosPresenterMembersInjector,
      Provider<UserPhotosView> viewProvider,
      Provider<StatusRepository> repositoryProvider) {
    return new UserPhotosPresenter_Factory(
        userPhotosPresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
