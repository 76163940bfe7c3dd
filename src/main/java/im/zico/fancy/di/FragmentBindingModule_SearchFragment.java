/*
 * Registers SearchFragment's injector under its class in the injector map, so injecting that
 * fragment builds the subcomponent declared here.
 */
package im.zico.fancy.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.search.SearchFragment;

@Module(subcomponents = FragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.class)
public abstract class FragmentBindingModule_SearchFragment {
  private FragmentBindingModule_SearchFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SearchFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Builder builder);

  @Subcomponent
  @Scopes.Fragment
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
  }
}
