/*
 * Dagger member injector for the scroll-observable list fragment. It adds no fields of its own and
 * only fills the inherited child fragment injector through the shared static helper.
 */
package im.zico.fancy.biz.user.profile;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import im.zico.fancy.common.base.BaseDaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserScrollObservableStatusListFragment_MembersInjector implements MembersInjector<UserScrollObservableStatusListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public UserScrollObservableStatusListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {  
    // Java asserts run only when assertions are enabled, so without them a null provider is stored
    // unchecked.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<UserScrollObservableStatusListFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {  
      return new UserScrollObservableStatusListFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(UserScrollObservableStatusListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked for a value on every injection, so each instance gets what the
    // provider returns at that moment.
    BaseDaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
  }

  
}
