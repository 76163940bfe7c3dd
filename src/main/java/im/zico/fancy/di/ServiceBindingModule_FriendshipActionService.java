/*
 * Lets FriendshipActionService be injected through a map lookup. Its class is the ServiceKey under
 * which the subcomponent Builder is stored as an AndroidInjector.Factory.
 */
package im.zico.fancy.di;

import android.app.Service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.user.friendship.FriendshipActionService;

@dagger.Module(subcomponents = ServiceBindingModule_FriendshipActionService.FriendshipActionServiceSubcomponent.class)
public abstract class ServiceBindingModule_FriendshipActionService {
  private ServiceBindingModule_FriendshipActionService() {}

  /**
   * Binds creates no new object. The map entry is the subcomponent Builder itself, exposed as the
   * injector factory type.
   */
  @Binds
  @IntoMap
  @ServiceKey(FriendshipActionService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      FriendshipActionServiceSubcomponent.Builder builder);

  /**
   * A binding scoped with Scopes.Service here lives as long as one instance of this subcomponent.
   */
  @Subcomponent
  @Scopes.Service
  public interface FriendshipActionServiceSubcomponent
      extends AndroidInjector<FriendshipActionService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FriendshipActionService> {}
  }
}
