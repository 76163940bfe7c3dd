/*
 * Builds a UserListPresenter for Dagger. get takes a view and a repository from their providers
 * and calls the injected constructor. It then passes the new object through the members injector
 * before returning it. Every call to get makes a new presenter.
 */
package im.zico.fancy.biz.user.friend;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.UserRepository;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UserListPresenter_Factory implements Factory<UserListPresenter> {
  private final MembersInjector<UserListPresenter> userListPresenterMembersInjector;

  private final Provider<UserListView> viewProvider;

  private final Provider<UserRepository> repositoryProvider;

  public UserListPresenter_Factory(
      MembersInjector<UserListPresenter> userListPresenterMembersInjector,
      Provider<UserListView> viewProvider,
      Provider<UserRepository> repositoryProvider) {
    assert userListPresenterMembersInjector != null;
    this.userListPresenterMembersInjector = userListPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserListPresenter get() {
    // Member injection runs after construction, so the constructor-set fields exist before any
    // injected field is filled.
    return MembersInjectors.injectMembers(
        userListPresenterMembersInjector,
        new UserListPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<UserListPresenter> create(
      MembersInjector<UserListPresenter> userListPresenterMembersInjector,
      Provider<UserListView> viewProvider,
      Provider<UserRepository> repositoryProvider) {
    return new UserListPresenter_Factory(
        userListPresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
