/*
 * Lets MentionsFragment receive its dependencies: the builder bound below is stored under
 * MentionsFragment.class and used to create a subcomponent with MentionsFragmentModule each time
 * such a fragment is injected.
 */
package im.zico.fancy.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.status.mention.MentionsFragment;
import im.zico.fancy.biz.status.mention.MentionsFragmentModule;

@Module(subcomponents = FragmentBindingModule_MentionsFragment.MentionsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_MentionsFragment {
  private FragmentBindingModule_MentionsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MentionsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MentionsFragmentSubcomponent.Builder builder);

  /**
   * The fragment instance is seeded into this subcomponent, so bindings inside it may ask for
   * MentionsFragment directly.
   */
  @Subcomponent(modules = MentionsFragmentModule.class)
  @Scopes.Fragment
  public interface MentionsFragmentSubcomponent extends AndroidInjector<MentionsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MentionsFragment> {}
  }
}
