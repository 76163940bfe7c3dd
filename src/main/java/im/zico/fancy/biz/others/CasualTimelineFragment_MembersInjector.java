/*
 * Fills the injectable fields of a CasualTimelineFragment: the child fragment injector declared by
 * the base Dagger fragment, then the presenter. injectMembers does both in that order, while the
 * static injectPresenter sets only the presenter. Providers are held from construction and queried
 * on each injection.
 */
package im.zico.fancy.biz.others;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import im.zico.fancy.common.base.BaseDaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CasualTimelineFragment_MembersInjector
    implements MembersInjector<CasualTimelineFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<CasualTimelinePresenter> presenterProvider;

  public CasualTimelineFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CasualTimelinePresenter> presenterProvider) {
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CasualTimelineFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CasualTimelinePresenter> presenterProvider) {
    return new CasualTimelineFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CasualTimelineFragment instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // The provider is asked on every injection, so whether fragments share one presenter depends
    // on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Presenter-only path with no null check; a null instance throws NullPointerException on the
   * field assignment.
   */
  public static void injectPresenter(
      CasualTimelineFragment instance, Provider<CasualTimelinePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
