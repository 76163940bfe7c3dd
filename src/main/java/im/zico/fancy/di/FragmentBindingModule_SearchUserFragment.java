/*
 * Provides the injector path for SearchUserFragment. Its subcomponent builder is bound into the
 * fragment-keyed map, and each injection creates a subcomponent using SearchUserFragmentModule.
 */
package im.zico.fancy.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.search.SearchUserFragment;
import im.zico.fancy.biz.search.SearchUserFragmentModule;

@Module(subcomponents = FragmentBindingModule_SearchUserFragment.SearchUserFragmentSubcomponent.class)
public abstract class FragmentBindingModule_SearchUserFragment {
  private FragmentBindingModule_SearchUserFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SearchUserFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchUserFragmentSubcomponent.Builder builder);

  /**
   * Scopes.Fragment limits any scoped binding from SearchUserFragmentModule to the lifetime of one
   * subcomponent instance.
   */
  @Subcomponent(modules = SearchUserFragmentModule.class)
  @Scopes.Fragment
  public interface SearchUserFragmentSubcomponent extends AndroidInjector<SearchUserFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchUserFragment> {}
  }
}
