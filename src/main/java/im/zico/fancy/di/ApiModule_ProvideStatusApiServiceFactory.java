/*
 * Supplies a StatusApiService by taking a FancyServiceFactory from its provider and passing it to
 * ApiModule.provideStatusApiService. The class holds only the module and that provider, and create
 * builds an instance from the same two arguments.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.FancyServiceFactory;
import im.zico.fancy.api.StatusApiService;

import javax.inject.Provider;

public final class ApiModule_ProvideStatusApiServiceFactory implements Factory<StatusApiService> {
  private final ApiModule module;

  private final Provider<FancyServiceFactory> serviceFactoryProvider;

  public ApiModule_ProvideStatusApiServiceFactory(
      ApiModule module, Provider<FancyServiceFactory> serviceFactoryProvider) {
    // These asserts check for null only when Java assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert serviceFactoryProvider != null;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public StatusApiService get() {
    // The factory is fetched on each call, and if the module returns null a NullPointerException
    // with this message is thrown instead.
    return Preconditions.checkNotNull(
        module.provideStatusApiService(serviceFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusApiService> create(
      ApiModule module, Provider<FancyServiceFactory> serviceFactoryProvider) {
    return new ApiModule_ProvideStatusApiServiceFactory(module, serviceFactoryProvider);
  }
}
