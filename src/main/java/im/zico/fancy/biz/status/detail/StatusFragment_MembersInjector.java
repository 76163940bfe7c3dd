/*
 * Injects StatusFragment's dependencies. It holds providers for the child fragment injector and
 * the presenter. injectMembers first fills the base fragment's injector field, then sets
 * statusPresenter from its provider.
 */
package im.zico.fancy.biz.status.detail;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import im.zico.fancy.common.base.BaseDaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StatusFragment_MembersInjector implements MembersInjector<StatusFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<StatusPresenter> statusPresenterProvider;

  public StatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<StatusPresenter> statusPresenterProvider) {
    // Java assertions run only when enabled, so a null provider may not be stopped here.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert statusPresenterProvider != null;
    this.statusPresenterProvider = statusPresenterProvider;
  }

  public static MembersInjector<StatusFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<StatusPresenter> statusPresenterProvider) {
    return new StatusFragment_MembersInjector(
        childFragmentInjectorProvider, statusPresenterProvider);
  }

  @Override
  public void injectMembers(StatusFragment instance) {
    // A null instance fails at once with a clear message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    instance.statusPresenter = statusPresenterProvider.get();
  }

  /**
   * Sets only the presenter field, calling get() on the provider each time it runs.
   */
  public static void injectStatusPresenter(
      StatusFragment instance, Provider<StatusPresenter> statusPresenterProvider) {
    instance.statusPresenter = statusPresenterProvider.get();
  }
}
