/*
 * Supplies UserPresenter to Dagger. get() builds the presenter from the view and repository
 * providers' values and passes it through the members injector before returning it. create()
 * passes its three arguments on to the constructor.
 */
package im.zico.fancy.biz.user.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.UserRepository;

import javax.inject.Provider;

/**
 * Builds the presenter from the view and the repository, then runs member injection on it.
 */
public final class UserPresenter_Factory implements Factory<UserPresenter> {
  /**
   * Runs on each new presenter after it is constructed.
   */
  private final MembersInjector<UserPresenter> userPresenterMembersInjector;

  private final Provider<UserView> viewProvider;

  private final Provider<UserRepository> repositoryProvider;

  public UserPresenter_Factory(
      MembersInjector<UserPresenter> userPresenterMembersInjector,
      Provider<UserView> viewProvider,
      Provider<UserRepository> repositoryProvider) {
    // These null checks depend on assertions being enabled. Without them, a null provider shows up
    // only when get() calls it.
    assert userPresenterMembersInjector != null;
    this.userPresenterMembersInjector = userPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserPresenter get() {
    // Every get() makes a new presenter and pulls fresh values from both providers.
    return MembersInjectors.injectMembers(
        userPresenterMembersInjector,
        new UserPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  /**
   * Each create() call returns a separate factory holding the given providers.
   */
  public static Factory<UserPresenter> create(
      MembersInjector<UserPresenter> userPresenterMembersInjector,
      Provider<UserView> viewProvider,
      Provider<UserRepository> repositoryProvider) {
    return new UserPresenter_Factory(
        userPresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
