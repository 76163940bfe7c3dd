/*
 * Makes UserListFragment injectable: its builder is stored in the fragment-keyed injector map, and
 * each lookup builds a subcomponent over UserListFragmentModule with the fragment seeded in.
 */
package im.zico.fancy.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.user.friend.UserListFragment;
import im.zico.fancy.biz.user.friend.UserListFragmentModule;

@Module(subcomponents = FragmentBindingModule_UserListFragment.UserListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_UserListFragment {
  /**
   * The private constructor prevents instantiation; Dagger uses only the abstract declarations.
   */
  private FragmentBindingModule_UserListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(UserListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserListFragmentSubcomponent.Builder builder);

  /**
   * Its parent is whichever component includes this module.
   */
  @Subcomponent(modules = UserListFragmentModule.class)
  @Scopes.Fragment
  public interface UserListFragmentSubcomponent extends AndroidInjector<UserListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserListFragment> {}
  }
}
