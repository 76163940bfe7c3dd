/*
 * Supplies an XAuthService by taking a FancyServiceFactory from its provider and passing it to
 * ApiModule.provideXAuthService. The module and provider are fixed at construction, and create is
 * a static shortcut for the constructor.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.FancyServiceFactory;
import im.zico.fancy.api.XAuthService;

import javax.inject.Provider;

public final class ApiModule_ProvideXAuthServiceFactory implements Factory<XAuthService> {
  private final ApiModule module;

  private final Provider<FancyServiceFactory> serviceFactoryProvider;

  public ApiModule_ProvideXAuthServiceFactory(
      ApiModule module, Provider<FancyServiceFactory> serviceFactoryProvider) {
    assert module != null;
    this.module = module;
    assert serviceFactoryProvider != null;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public XAuthService get() {
    // Each get() fetches the factory and calls the module again, keeping nothing itself; a null
    // XAuthService throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideXAuthService(serviceFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XAuthService> create(
      ApiModule module, Provider<FancyServiceFactory> serviceFactoryProvider) {
    return new ApiModule_ProvideXAuthServiceFactory(module, serviceFactoryProvider);
  }
}
