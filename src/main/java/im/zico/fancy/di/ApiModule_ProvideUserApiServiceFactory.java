/*
 * Supplies a UserApiService by taking a FancyServiceFactory from its provider and passing it to
 * ApiModule.provideUserApiService. The class holds only the module and that provider, and create
 * builds an instance from the same two arguments.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.FancyServiceFactory;
import im.zico.fancy.api.UserApiService;

import javax.inject.Provider;

public final class ApiModule_ProvideUserApiServiceFactory implements Factory<UserApiService> {
  private final ApiModule module;

  private final Provider<FancyServiceFactory> serviceFactoryProvider;

  public ApiModule_ProvideUserApiServiceFactory(
      ApiModule module, Provider<FancyServiceFactory> serviceFactoryProvider) {
    assert module != null;
    this.module = module;
    assert serviceFactoryProvider != null;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public UserApiService get() {
    // The factory is requested again on each call, and a null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserApiService(serviceFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserApiService> create(
      ApiModule module, Provider<FancyServiceFactory> serviceFactoryProvider) {
    return new ApiModule_ProvideUserApiServiceFactory(module, serviceFactoryProvider);
  }
}
