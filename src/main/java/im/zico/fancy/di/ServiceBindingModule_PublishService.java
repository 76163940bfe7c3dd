/*
 * Connects PublishService to injection. The Builder of a Service-scoped subcomponent is bound into
 * the service injector map under the PublishService class.
 */
package im.zico.fancy.di;

import android.app.Service;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.status.compose.PublishService;

@dagger.Module(subcomponents = ServiceBindingModule_PublishService.PublishServiceSubcomponent.class)
public abstract class ServiceBindingModule_PublishService {
  private ServiceBindingModule_PublishService() {}

  @Binds
  @IntoMap
  @ServiceKey(PublishService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      PublishServiceSubcomponent.Builder builder);

  @Subcomponent
  @Scopes.Service
  public interface PublishServiceSubcomponent extends AndroidInjector<PublishService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PublishService> {}
  }
}
