/*
 * Fills the injectable fields of a SearchStatusFragment: the child fragment injector declared by
 * the base Dagger fragment, then the presenter. injectMembers does both in that order, and the
 * static injectPresenter sets only the presenter. Providers are kept from construction and asked
 * again on each injection.
 */
package im.zico.fancy.biz.search;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import im.zico.fancy.common.base.BaseDaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchStatusFragment_MembersInjector
    implements MembersInjector<SearchStatusFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<SearchStatusPresenter> presenterProvider;

  public SearchStatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SearchStatusPresenter> presenterProvider) {
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchStatusFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SearchStatusPresenter> presenterProvider) {
    return new SearchStatusFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchStatusFragment instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // Whether fragments share one presenter depends on the provider's scope, since it is asked
    // anew each time.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Presenter-only path without a null check; a null instance fails on the field assignment.
   */
  public static void injectPresenter(
      SearchStatusFragment instance, Provider<SearchStatusPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
