/*
 * Supplies a SearchApiService by taking a FancyServiceFactory from its provider and passing it to
 * ApiModule.provideSearchApiService. Only the module and that provider are held, and create builds
 * an instance from the same two arguments.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.FancyServiceFactory;
import im.zico.fancy.api.SearchApiService;

import javax.inject.Provider;

public final class ApiModule_ProvideSearchApiServiceFactory implements Factory<SearchApiService> {
  private final ApiModule module;

  private final Provider<FancyServiceFactory> serviceFactoryProvider;

  public ApiModule_ProvideSearchApiServiceFactory(
      ApiModule module, Provider<FancyServiceFactory> serviceFactoryProvider) {
    // These asserts check for null only when Java assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert serviceFactoryProvider != null;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public SearchApiService get() {
    // The factory is requested again on each call, and a null service from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchApiService(serviceFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchApiService> create(
      ApiModule module, Provider<FancyServiceFactory> serviceFactoryProvider) {
    return new ApiModule_ProvideSearchApiServiceFactory(module, serviceFactoryProvider);
  }
}
