/*
 * Adds HomeTimelineFragment to the fragment-class-keyed injector map. Injecting the fragment
 * builds a fresh subcomponent from HomeTimelineFragmentModule and the parent component's bindings.
 */
package im.zico.fancy.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.status.home.HomeTimelineFragment;
import im.zico.fancy.biz.status.home.HomeTimelineFragmentModule;

@Module(subcomponents = FragmentBindingModule_HomeTimelineFragment.HomeTimelineFragmentSubcomponent.class)
public abstract class FragmentBindingModule_HomeTimelineFragment {
  private FragmentBindingModule_HomeTimelineFragment() {}

  /**
   * No body is needed because Builder extends AndroidInjector.Builder, which is itself an
   * AndroidInjector.Factory, so the builder serves as the map value.
   */
  @Binds
  @IntoMap
  @FragmentKey(HomeTimelineFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeTimelineFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = HomeTimelineFragmentModule.class)
  @Scopes.Fragment
  public interface HomeTimelineFragmentSubcomponent extends AndroidInjector<HomeTimelineFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeTimelineFragment> {}
  }
}
