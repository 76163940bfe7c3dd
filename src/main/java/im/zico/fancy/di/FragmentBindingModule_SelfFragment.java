/*
 * Connects SelfFragment to dependency injection. The dispatching injector finds the builder keyed
 * by SelfFragment.class and builds a subcomponent over SelfFragmentModule for every fragment it
 * injects.
 */
package im.zico.fancy.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.user.profile.SelfFragment;
import im.zico.fancy.biz.user.profile.SelfFragmentModule;

@Module(subcomponents = FragmentBindingModule_SelfFragment.SelfFragmentSubcomponent.class)
public abstract class FragmentBindingModule_SelfFragment {
  private FragmentBindingModule_SelfFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SelfFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SelfFragmentSubcomponent.Builder builder);

  /**
   * Bindings here can also reach anything the parent component exposes, not just
   * SelfFragmentModule.
   */
  @Subcomponent(modules = SelfFragmentModule.class)
  @Scopes.Fragment
  public interface SelfFragmentSubcomponent extends AndroidInjector<SelfFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelfFragment> {}
  }
}
