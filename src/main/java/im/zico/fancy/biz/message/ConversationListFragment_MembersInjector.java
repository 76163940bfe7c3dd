/*
 * Injects a ConversationListFragment's fields from Dagger providers: the base fragment's child
 * fragment injector first, then the presenter field. The presenter provider is queried on every
 * injectMembers call. The static injectPresenter sets the presenter on its own.
 */
package im.zico.fancy.biz.message;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import im.zico.fancy.common.base.BaseDaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ConversationListFragment_MembersInjector implements MembersInjector<ConversationListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<ConversationListPresenter> presenterProvider;

  public ConversationListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<ConversationListPresenter> presenterProvider) {
    // These null checks are Java assertions and run only when assertions are enabled.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<ConversationListPresenter> presenterProvider) {
    return new ConversationListFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConversationListFragment instance) {
    // A null fragment is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider);
    // Obtaining the presenter needs a ConversationListView, which the module binds to this
    // fragment type.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and skips the child fragment injector.
   */
  public static void injectPresenter(ConversationListFragment instance, Provider<ConversationListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
