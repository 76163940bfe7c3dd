/*
 * Dagger members injector for UserFavoritesFragment. It holds providers for the child fragment
 * injector and the presenter, and injectMembers fills the base class field first and then the
 * presenter field. create is a static entry that only calls the constructor, and
 * injectUserFavoritesPresenter sets the presenter field alone.
 */
package im.zico.fancy.biz.user.profile;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import im.zico.fancy.common.base.BaseDaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserFavoritesFragment_MembersInjector implements MembersInjector<UserFavoritesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserFavoritesPresenter> userFavoritesPresenterProvider;

  public UserFavoritesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserFavoritesPresenter> userFavoritesPresenterProvider) {
    // These asserts run only when JVM assertions are enabled, so otherwise a null provider fails
    // later, at injection time.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert userFavoritesPresenterProvider != null;
    this.userFavoritesPresenterProvider = userFavoritesPresenterProvider;
  }

  public static MembersInjector<UserFavoritesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserFavoritesPresenter> userFavoritesPresenterProvider) {
    return new UserFavoritesFragment_MembersInjector(
        childFragmentInjectorProvider, userFavoritesPresenterProvider);
  }

  @Override
  public void injectMembers(UserFavoritesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is filled before the subclass field.
    BaseDaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // The provider is asked again on each injection, so whether a presenter instance is shared
    // depends on that provider.
    instance.userFavoritesPresenter = userFavoritesPresenterProvider.get();
  }

  public static void injectUserFavoritesPresenter(
      UserFavoritesFragment instance,
      Provider<UserFavoritesPresenter> userFavoritesPresenterProvider) {
    instance.userFavoritesPresenter = userFavoritesPresenterProvider.get();
  }
}
