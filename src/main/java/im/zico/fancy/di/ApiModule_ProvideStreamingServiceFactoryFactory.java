/*
 * Supplies a FancyServiceFactory by passing the OkHttpClient from its provider to
 * ApiModule.provideStreamingServiceFactory. Of the factories shown, it is the only one that
 * outputs FancyServiceFactory, the type that the service factories here take as input.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.FancyServiceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideStreamingServiceFactoryFactory
    implements Factory<FancyServiceFactory> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideStreamingServiceFactoryFactory(
      ApiModule module, Provider<OkHttpClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public FancyServiceFactory get() {
    // The client is looked up on every call, and a null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStreamingServiceFactory(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FancyServiceFactory> create(
      ApiModule module, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideStreamingServiceFactoryFactory(module, clientProvider);
  }
}
