/*
 * Fills UserFragment's injected fields. The base class's child fragment injector is set through
 * BaseDaggerFragment_MembersInjector, then userPresenter is taken from its provider. create is the
 * factory entry point, and injectUserPresenter sets only the presenter.
 */
package im.zico.fancy.biz.user.profile;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import im.zico.fancy.common.base.BaseDaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<UserPresenter> userPresenterProvider;

  public UserFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserPresenter> userPresenterProvider) {
    // These null checks only run when Java assertions are enabled.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
  }

  public static MembersInjector<UserFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserPresenter> userPresenterProvider) {
    return new UserFragment_MembersInjector(
        childFragmentInjectorProvider, userPresenterProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // A null target is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is set first, then this class's own field.
    BaseDaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // Each injection calls get() again. Whether that returns a shared presenter depends on how
    // UserPresenter is provided.
    instance.userPresenter = userPresenterProvider.get();
  }

  /**
   * Sets only userPresenter. It does no null check on the instance and does not touch the base
   * class's injector.
   */
  public static void injectUserPresenter(
      UserFragment instance, Provider<UserPresenter> userPresenterProvider) {
    instance.userPresenter = userPresenterProvider.get();
  }
}
