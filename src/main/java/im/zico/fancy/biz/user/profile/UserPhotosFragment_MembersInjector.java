/*
 * Keeps two providers and, on each injectMembers call, writes a value from each into a
 * UserPhotosFragment. The child-fragment injector provider is passed to BaseDaggerFragment's
 * injector helper. The photos presenter is fetched here and assigned to the fragment's
 * package-visible field. Each injection asks the providers again rather than reusing an earlier
 * value.
 */
package im.zico.fancy.biz.user.profile;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import im.zico.fancy.common.base.BaseDaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills in the base fragment's child injector first, then the photos presenter.
 */
public final class UserPhotosFragment_MembersInjector implements MembersInjector<UserPhotosFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserPhotosPresenter> userPhotosPresenterProvider;

  public UserPhotosFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserPhotosPresenter> userPhotosPresenterProvider) {
    // These asserts hold only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert userPhotosPresenterProvider != null;
    this.userPhotosPresenterProvider = userPhotosPresenterProvider;
  }

  public static MembersInjector<UserPhotosFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserPhotosPresenter> userPhotosPresenterProvider) {
    return new UserPhotosFragment_MembersInjector(
        childFragmentInjectorProvider, userPhotosPresenterProvider);
  }

  @Override
  public void injectMembers(UserPhotosFragment instance) {
    // This check comes before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    instance.userPhotosPresenter = userPhotosPresenterProvider.get();
  }

  /**
   * Sets the presenter field alone, without touching the child fragment injector.
   */
  public static void injectUserPhotosPresenter(
      UserPhotosFragment instance,
      Provider<UserPhotosPresenter> userPhotosPresenterProvider) {
    instance.userPhotosPresenter = userPhotosPresenterProvider.get();
  }
}
