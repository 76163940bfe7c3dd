/*
 * Dagger MembersInjector for MentionsFragment. injectMembers first fills the base class's child
 * fragment injector through BaseDaggerFragment_MembersInjector. It then sets the presenter field
 * from its provider. injectPresenter sets only the presenter field, and create is the static entry
 * that builds an injector from the two providers.
 */
package im.zico.fancy.biz.status.mention;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import im.zico.fancy.common.base.BaseDaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MentionsFragment_MembersInjector implements MembersInjector<MentionsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MentionTimelinePresenter> presenterProvider;

  public MentionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MentionTimelinePresenter> presenterProvider) {
    // Like the factory's checks, these asserts only run when JVM assertions are enabled.
    assert childFragmentInjectorProvider != null;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MentionsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MentionTimelinePresenter> presenterProvider) {
    return new MentionsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MentionsFragment instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass's own field.
    BaseDaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider);
    // The presenter field is package-private, so this class in the same package can assign it
    // directly; each call fetches a fresh value from the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MentionsFragment instance, Provider<MentionTimelinePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
