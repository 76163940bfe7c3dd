/*
 * Registers the injector for UserFavoritesFragment. Lookup by the fragment class yields this
 * builder, which seeds the fragment, builds a subcomponent with UserFavoritesFragmentModule and
 * injects it.
 */
package im.zico.fancy.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.user.profile.UserFavoritesFragment;
import im.zico.fancy.biz.user.profile.UserFavoritesFragmentModule;

@Module(subcomponents = FragmentBindingModule_UserFavoritesFragment.UserFavoritesFragmentSubcomponent.class)
public abstract class FragmentBindingModule_UserFavoritesFragment {
  private FragmentBindingModule_UserFavoritesFragment() {}

  /**
   * The key must match the fragment's runtime class exactly; a subclass of UserFavoritesFragment
   * would not find this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(UserFavoritesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserFavoritesFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = UserFavoritesFragmentModule.class)
  @Scopes.Fragment
  public interface UserFavoritesFragmentSubcomponent extends AndroidInjector<UserFavoritesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserFavoritesFragment> {}
  }
}
