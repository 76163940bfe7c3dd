/*
 * Maps SearchStatusFragment.class to its subcomponent builder. Injecting the fragment builds a
 * subcomponent from SearchStatusFragmentModule, seeded with that fragment, and fills in its
 * fields.
 */
package im.zico.fancy.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.search.SearchStatusFragment;
import im.zico.fancy.biz.search.SearchStatusFragmentModule;

@Module(subcomponents = FragmentBindingModule_SearchStatusFragment.SearchStatusFragmentSubcomponent.class)
public abstract class FragmentBindingModule_SearchStatusFragment {
  private FragmentBindingModule_SearchStatusFragment() {}

  /**
   * This takes effect only when a parent component includes the module; until then no injector
   * exists for SearchStatusFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(SearchStatusFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchStatusFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SearchStatusFragmentModule.class)
  @Scopes.Fragment
  public interface SearchStatusFragmentSubcomponent extends AndroidInjector<SearchStatusFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchStatusFragment> {}
  }
}
