/*
 * Registers ConversationFragment with a class-keyed injector map. The entry below lets a
 * dispatching injector look up this fragment's subcomponent builder, build a subcomponent that
 * uses ConversationFragmentModule, and inject the fragment instance.
 */
package im.zico.fancy.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.message.ConversationFragment;
import im.zico.fancy.biz.message.ConversationFragmentModule;

@Module(subcomponents = FragmentBindingModule_ConversationFragment.ConversationFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ConversationFragment {
  private FragmentBindingModule_ConversationFragment() {}

  /**
   * The map key is the fragment class, so a second entry keyed by ConversationFragment anywhere in
   * the same graph would be rejected as a duplicate key.
   */
  @Binds
  @IntoMap
  @FragmentKey(ConversationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ConversationFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ConversationFragmentModule.class)
  @Scopes.Fragment
  public interface ConversationFragmentSubcomponent extends AndroidInjector<ConversationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConversationFragment> {}
  }
}
