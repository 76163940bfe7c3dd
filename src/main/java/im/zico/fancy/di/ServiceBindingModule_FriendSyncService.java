/*
 * Registers how FriendSyncService gets injected. The Builder of a Service-scoped subcomponent is
 * bound into the map of service injector factories, keyed by the FriendSyncService class, so a
 * lookup by the running service's class finds the builder that creates its injector.
 */
package im.zico.fancy.di;

import android.app.Service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.user.friend.FriendSyncService;

@dagger.Module(subcomponents = ServiceBindingModule_FriendSyncService.FriendSyncServiceSubcomponent.class)
public abstract class ServiceBindingModule_FriendSyncService {
  private ServiceBindingModule_FriendSyncService() {}

  @Binds
  @IntoMap
  @ServiceKey(FriendSyncService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      FriendSyncServiceSubcomponent.Builder builder);

  @Subcomponent
  @Scopes.Service
  public interface FriendSyncServiceSubcomponent extends AndroidInjector<FriendSyncService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FriendSyncService> {}
  }
}
