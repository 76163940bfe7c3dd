/*
 * Puts NotificationSyncService into the service injector map, keyed by its class and backed by the
 * Builder of its own subcomponent.
 */
package im.zico.fancy.di;

import android.app.Service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.service.NotificationSyncService;

@dagger.Module(subcomponents = ServiceBindingModule_NotificationSyncService.NotificationSyncServiceSubcomponent.class)
public abstract class ServiceBindingModule_NotificationSyncService {
  private ServiceBindingModule_NotificationSyncService() {}

  @Binds
  @IntoMap
  @ServiceKey(NotificationSyncService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      NotificationSyncServiceSubcomponent.Builder builder);

  /**
   * Unlike the other service subcomponents in this package, this one has no scope annotation, so
   * bindings scoped with Scopes.Service cannot be installed in it.
   */
  @Subcomponent
  public interface NotificationSyncServiceSubcomponent
      extends AndroidInjector<NotificationSyncService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationSyncService> {}
  }
}
