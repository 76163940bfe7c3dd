/*
 * Supplies a StreamingApiService by passing the FancyServiceFactory from its provider to
 * ApiModule.provideStreamingService, whose name omits "Api" but whose return type is
 * StreamingApiService. The module and provider are fixed at construction, and create wraps the
 * constructor.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.FancyServiceFactory;
import im.zico.fancy.api.StreamingApiService;

import javax.inject.Provider;

public final class ApiModule_ProvideStreamingServiceFactory
    implements Factory<StreamingApiService> {
  private final ApiModule module;

  private final Provider<FancyServiceFactory> serviceFactoryProvider;

  public ApiModule_ProvideStreamingServiceFactory(
      ApiModule module, Provider<FancyServiceFactory> serviceFactoryProvider) {
    // These asserts check for null only when Java assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert serviceFactoryProvider != null;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public StreamingApiService get() {
    // A null service from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStreamingService(serviceFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StreamingApiService> create(
      ApiModule module, Provider<FancyServiceFactory> serviceFactoryProvider) {
    return new ApiModule_ProvideStreamingServiceFactory(module, serviceFactoryProvider);
  }
}
