/*
 * Builds FriendRequestsPresenter instances. get() asks the view and repository providers for
 * values, constructs the presenter, runs the members injector on it, and returns the result.
 * Nothing is cached, so each call to get() builds a new presenter. The assert checks on the
 * arguments run only when assertions are enabled.
 */
package im.zico.fancy.biz.user.friendship;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.UserRepository;

import javax.inject.Provider;

public final class FriendRequestsPresenter_Factory implements Factory<FriendRequestsPresenter> {
  private final MembersInjector<FriendRequestsPresenter> friendRequestsPresenterMembersInjector;

  private final Provider<FriendRequestsView> viewProvider;

  private final Provider<UserRepository> repositoryProvider;

  public FriendRequestsPresenter_Factory(
      MembersInjector<FriendRequestsPresenter> friendRequestsPresenterMembersInjector,
      Provider<FriendRequestsView> viewProvider,
      Provider<UserRepository> repositoryProvider) {
    assert friendRequestsPresenterMembersInjector != null;
    this.friendRequestsPresenterMembersInjector = friendRequestsPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FriendRequestsPresenter get() {
    // Constructor arguments come first, and member injection then runs on the fully constructed
    // object.
    return MembersInjectors.injectMembers(
        friendRequestsPresenterMembersInjector,
        new FriendRequestsPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  /**
   * A static shortcut for the constructor, with the same three arguments.
   */
  public static Factory<FriendRequestsPresenter> create(
      MembersInjector<FriendRequestsPresenter> friendRequestsPresenterMembersInjector,
      Provider<FriendRequestsView> viewProvider,
      Provider<UserRepository> repositoryProvider) {
    return new FriendRequestsPresenter_Factory(
        friendRequestsPresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
