/*
 * Supplies a MessageApiService by taking a FancyServiceFactory from its provider and handing it to
 * ApiModule.provideMessageApiService. The class holds only the module and that provider, and
 * create builds an instance from the same two arguments.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.FancyServiceFactory;
import im.zico.fancy.api.MessageApiService;

import javax.inject.Provider;

public final class ApiModule_ProvideMessageApiServiceFactory
    implements Factory<MessageApiService> {
  private final ApiModule module;

  private final Provider<FancyServiceFactory> serviceFactoryProvider;

  public ApiModule_ProvideMessageApiServiceFactory(
      ApiModule module, Provider<FancyServiceFactory> serviceFactoryProvider) {
    // These null checks take effect only when Java assertions are enabled at run time; otherwise
    // the arguments are stored without any check.
    assert module != null;
    this.module = module;
    assert serviceFactoryProvider != null;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public MessageApiService get() {
    // A null result from the module method throws NullPointerException here rather than entering
    // the graph.
    return Preconditions.checkNotNull(
        module.provideMessageApiService(serviceFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageApiService> create(
      ApiModule module, Provider<FancyServiceFactory> serviceFactoryProvider) {
    return new ApiModule_ProvideMessageApiServiceFactory(module, serviceFactoryProvider);
  }
}
