/*
 * Dagger member injector for LazyFragment, which adds no injected fields and only sets the
 * inherited child fragment injector.
 */
package im.zico.fancy.common.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LazyFragment_MembersInjector implements MembersInjector<LazyFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public LazyFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {  
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<LazyFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {  
      return new LazyFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(LazyFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new value is drawn from the provider for each injected instance.
    instance.childFragmentInjector = childFragmentInjectorProvider.get();
  }

  
}
