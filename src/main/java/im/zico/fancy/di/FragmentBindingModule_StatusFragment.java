/*
 * Binds StatusFragment's subcomponent builder into the class-keyed injector map, so StatusFragment
 * instances are injected through a subcomponent configured by StatusFragmentModule.
 */
package im.zico.fancy.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.status.detail.StatusFragment;
import im.zico.fancy.biz.status.detail.StatusFragmentModule;

@Module(subcomponents = FragmentBindingModule_StatusFragment.StatusFragmentSubcomponent.class)
public abstract class FragmentBindingModule_StatusFragment {
  private FragmentBindingModule_StatusFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(StatusFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(StatusFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = StatusFragmentModule.class)
  @Scopes.Fragment
  public interface StatusFragmentSubcomponent extends AndroidInjector<StatusFragment> {
    /**
     * Each injection seeds the fragment and then calls build, giving one subcomponent per fragment
     * instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StatusFragment> {}
  }
}
