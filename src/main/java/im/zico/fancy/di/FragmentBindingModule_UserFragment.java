/*
 * Places UserFragment's subcomponent builder in the injector map under UserFragment.class.
 * Injection then builds a subcomponent from UserFragmentModule, seeded with the fragment.
 */
package im.zico.fancy.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.user.profile.UserFragment;
import im.zico.fancy.biz.user.profile.UserFragmentModule;

@Module(subcomponents = FragmentBindingModule_UserFragment.UserFragmentSubcomponent.class)
public abstract class FragmentBindingModule_UserFragment {
  private FragmentBindingModule_UserFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(UserFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserFragmentSubcomponent.Builder builder);

  /**
   * Scoped bindings from UserFragmentModule live only as long as the subcomponent built for one
   * injection.
   */
  @Subcomponent(modules = UserFragmentModule.class)
  @Scopes.Fragment
  public interface UserFragmentSubcomponent extends AndroidInjector<UserFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserFragment> {}
  }
}
