/*
 * Makes ConversationListFragment injectable through a class-keyed map of injector factories. Each
 * built subcomponent draws on ConversationListFragmentModule plus whatever its parent component
 * exposes, and it takes effect only once a parent component lists this module.
 */
package im.zico.fancy.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.message.ConversationListFragment;
import im.zico.fancy.biz.message.ConversationListFragmentModule;

@Module(subcomponents = FragmentBindingModule_ConversationListFragment.ConversationListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ConversationListFragment {
  /**
   * The module holds only abstract bindings, so no instance is ever needed.
   */
  private FragmentBindingModule_ConversationListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ConversationListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ConversationListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ConversationListFragmentModule.class)
  @Scopes.Fragment
  public interface ConversationListFragmentSubcomponent extends AndroidInjector<ConversationListFragment> {
    /**
     * The fragment passed in is seeded as an instance before build, so
     * ConversationListFragmentModule can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConversationListFragment> {}
  }
}
