/*
 * Fills the injectable fields of a ConversationFragment from Dagger providers. It first sets the
 * base fragment's child fragment injector, then the presenter. The presenter provider is asked
 * again on every injectMembers call, so whether fragments share a presenter depends on that
 * provider.
 */
package im.zico.fancy.biz.message;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import im.zico.fancy.common.base.BaseDaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<ConversationPresenter> presenterProvider;

  public ConversationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<ConversationPresenter> presenterProvider) {
    // These null checks are Java assertions and run only when assertions are enabled. Otherwise a
    // null provider fails later, on first use.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<ConversationPresenter> presenterProvider) {
    return new ConversationFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    // A null instance is rejected with an explicit exception before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass's own field.
    BaseDaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the child fragment injector untouched.
   */
  public static void injectPresenter(ConversationFragment instance, Provider<ConversationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
