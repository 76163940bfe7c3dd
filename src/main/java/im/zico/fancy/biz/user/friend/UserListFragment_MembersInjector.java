/*
 * Fills the injected fields of UserListFragment: the child fragment injector held by its base
 * class, and the UserListPresenter. injectMembers sets the inherited field first through
 * BaseDaggerFragment_MembersInjector, then sets the presenter, taking a value from each provider
 * on every call. The static injectUserListPresenter sets only the presenter.
 */
package im.zico.fancy.biz.user.friend;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import im.zico.fancy.common.base.BaseDaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UserListFragment_MembersInjector implements MembersInjector<UserListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserListPresenter> userListPresenterProvider;

  public UserListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserListPresenter> userListPresenterProvider) {
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert userListPresenterProvider != null;
    this.userListPresenterProvider = userListPresenterProvider;
  }

  public static MembersInjector<UserListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserListPresenter> userListPresenterProvider) {
    return new UserListFragment_MembersInjector(
        childFragmentInjectorProvider, userListPresenterProvider);
  }

  @Override
  public void injectMembers(UserListFragment instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field is set through the base class's own injector, before the subclass's
    // field.
    BaseDaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    instance.userListPresenter = userListPresenterProvider.get();
  }

  public static void injectUserListPresenter(
      UserListFragment instance, Provider<UserListPresenter> userListPresenterProvider) {
    instance.userListPresenter = userListPresenterProvider.get();
  }
}
