/*
 * Dagger member injector for UserTimelineFragment. It first fills the inherited child fragment
 * injector, then the fragment's own presenter field, drawing one value from each provider per
 * injection.
 */
package im.zico.fancy.biz.user.profile;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import im.zico.fancy.common.base.BaseDaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserTimelineFragment_MembersInjector implements MembersInjector<UserTimelineFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserTimelinePresenter> userTimelinePresenterProvider;

  public UserTimelineFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<UserTimelinePresenter> userTimelinePresenterProvider) {  
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert userTimelinePresenterProvider != null;
    this.userTimelinePresenterProvider = userTimelinePresenterProvider;
  }

  public static MembersInjector<UserTimelineFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<UserTimelinePresenter> userTimelinePresenterProvider) {  
      return new UserTimelineFragment_MembersInjector(childFragmentInjectorProvider, userTimelinePresenterProvider);
  }

  @Override
  public void injectMembers(UserTimelineFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // The base class field is filled before the presenter. The presenter field is package-private,
    // so this injector must stay in the same package.
    instance.userTimelinePresenter = userTimelinePresenterProvider.get();
  }

  /**
   * Static step that injects only the presenter field, in the same way the base helper is reused
   * by the injectors in this package.
   */
  public static void injectUserTimelinePresenter(UserTimelineFragment instance, Provider<UserTimelinePresenter> userTimelinePresenterProvider) {
    instance.userTimelinePresenter = userTimelinePresenterProvider.get();
  }
}
