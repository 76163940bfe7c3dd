/*
 * Supplies the injector for UserTimelineFragment: the map entry keyed by its class resolves to
 * this subcomponent's builder, which builds from UserTimelineFragmentModule and the parent's
 * bindings.
 */
package im.zico.fancy.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.user.profile.UserTimelineFragment;
import im.zico.fancy.biz.user.profile.UserTimelineFragmentModule;

@Module(subcomponents = FragmentBindingModule_UserTimelineFragment.UserTimelineFragmentSubcomponent.class)
public abstract class FragmentBindingModule_UserTimelineFragment {
  private FragmentBindingModule_UserTimelineFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(UserTimelineFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserTimelineFragmentSubcomponent.Builder builder);

  /**
   * Under Scopes.Fragment, scoped objects are created once per subcomponent, so they are shared
   * within one injected fragment but not across fragments.
   */
  @Subcomponent(modules = UserTimelineFragmentModule.class)
  @Scopes.Fragment
  public interface UserTimelineFragmentSubcomponent extends AndroidInjector<UserTimelineFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserTimelineFragment> {}
  }
}
