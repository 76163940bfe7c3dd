/*
 * Registers UserPhotosFragment for injection through the class-keyed map. The builder bound here
 * creates, per injection, a subcomponent with UserPhotosFragmentModule that can see the fragment
 * itself.
 */
package im.zico.fancy.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.user.profile.UserPhotosFragment;
import im.zico.fancy.biz.user.profile.UserPhotosFragmentModule;

@Module(subcomponents = FragmentBindingModule_UserPhotosFragment.UserPhotosFragmentSubcomponent.class)
public abstract class FragmentBindingModule_UserPhotosFragment {
  private FragmentBindingModule_UserPhotosFragment() {}

  /**
   * If this binding is absent from the graph, requesting injection of UserPhotosFragment would
   * find no factory for that class.
   */
  @Binds
  @IntoMap
  @FragmentKey(UserPhotosFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserPhotosFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = UserPhotosFragmentModule.class)
  @Scopes.Fragment
  public interface UserPhotosFragmentSubcomponent extends AndroidInjector<UserPhotosFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserPhotosFragment> {}
  }
}
