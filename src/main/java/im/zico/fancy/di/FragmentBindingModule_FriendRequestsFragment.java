/*
 * Wires FriendRequestsFragment into the injector map keyed by fragment class. When that fragment
 * is injected, its builder is found here, a subcomponent with FriendRequestsFragmentModule is
 * built, and its members are filled in.
 */
package im.zico.fancy.di;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.user.friendship.FriendRequestsFragment;
import im.zico.fancy.biz.user.friendship.FriendRequestsFragmentModule;

@Module(subcomponents = FragmentBindingModule_FriendRequestsFragment.FriendRequestsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_FriendRequestsFragment {
  private FragmentBindingModule_FriendRequestsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FriendRequestsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FriendRequestsFragmentSubcomponent.Builder builder);

  /**
   * Under Scopes.Fragment, scoped bindings from FriendRequestsFragmentModule are shared only
   * within one built subcomponent, and a new one is built per injection.
   */
  @Subcomponent(modules = FriendRequestsFragmentModule.class)
  @Scopes.Fragment
  public interface FriendRequestsFragmentSubcomponent extends AndroidInjector<FriendRequestsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FriendRequestsFragment> {}
  }
}
