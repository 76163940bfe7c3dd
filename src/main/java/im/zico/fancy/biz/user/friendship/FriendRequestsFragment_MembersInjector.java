/*
 * Fills the injected fields of a FriendRequestsFragment. The child fragment injector is set
 * through BaseDaggerFragment_MembersInjector, and then the presenter is taken from its provider.
 * Each injection calls get() again, so whether fragments share a presenter depends on that
 * provider. The assert checks on the providers run only when assertions are enabled.
 */
package im.zico.fancy.biz.user.friendship;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import im.zico.fancy.common.base.BaseDaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FriendRequestsFragment_MembersInjector implements MembersInjector<FriendRequestsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<FriendRequestsPresenter> friendRequestsPresenterProvider;

  public FriendRequestsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FriendRequestsPresenter> friendRequestsPresenterProvider) {
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert friendRequestsPresenterProvider != null;
    this.friendRequestsPresenterProvider = friendRequestsPresenterProvider;
  }

  public static MembersInjector<FriendRequestsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<FriendRequestsPresenter> friendRequestsPresenterProvider) {
    return new FriendRequestsFragment_MembersInjector(
        childFragmentInjectorProvider, friendRequestsPresenterProvider);
  }

  @Override
  public void injectMembers(FriendRequestsFragment instance) {
    // A null instance fails here with a clear message, before any field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is injected first, then this class's presenter field.
    BaseDaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    instance.friendRequestsPresenter = friendRequestsPresenterProvider.get();
  }

  /**
   * Sets only the presenter field and skips the child fragment injector.
   */
  public static void injectFriendRequestsPresenter(
      FriendRequestsFragment instance,
      Provider<FriendRequestsPresenter> friendRequestsPresenterProvider) {
    instance.friendRequestsPresenter = friendRequestsPresenterProvider.get();
  }
}
