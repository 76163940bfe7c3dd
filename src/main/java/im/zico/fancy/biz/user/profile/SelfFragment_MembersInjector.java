/*
 * Fills SelfFragment's injected members. injectMembers first lets the base fragment injector set
 * the child fragment injector, then takes a SelfPresenter from its provider. The static
 * injectSelfPresenter sets only the presenter field.
 */
package im.zico.fancy.biz.user.profile;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import im.zico.fancy.common.base.BaseDaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SelfFragment_MembersInjector implements MembersInjector<SelfFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SelfPresenter> selfPresenterProvider;

  public SelfFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SelfPresenter> selfPresenterProvider) {
    // These asserts check for null only when Java assertions are enabled.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert selfPresenterProvider != null;
    this.selfPresenterProvider = selfPresenterProvider;
  }

  public static MembersInjector<SelfFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SelfPresenter> selfPresenterProvider) {
    return new SelfFragment_MembersInjector(childFragmentInjectorProvider, selfPresenterProvider);
  }

  @Override
  public void injectMembers(SelfFragment instance) {
    // A null fragment fails at once with an explicit message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // Whether get returns a new presenter or a shared one depends on the provider's scope; the
    // result is written straight into the package-visible field.
    instance.selfPresenter = selfPresenterProvider.get();
  }

  public static void injectSelfPresenter(
      SelfFragment instance, Provider<SelfPresenter> selfPresenterProvider) {
    instance.selfPresenter = selfPresenterProvider.get();
  }
}
