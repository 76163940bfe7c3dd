/*
 * Produces the API-host FancyServiceFactory by taking an OkHttpClient from its provider and
 * passing it to provideBaseServiceFactory on each get() call. A null result makes checkNotNull
 * throw with the given message.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.FancyServiceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideBaseServiceFactoryFactory implements Factory<FancyServiceFactory> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideBaseServiceFactoryFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {  
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public FancyServiceFactory get() {  
    // This has the same shape as the auth variant; only the module method, and so the base host,
    // differs.
    return Preconditions.checkNotNull(
        module.provideBaseServiceFactory(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FancyServiceFactory> create(ApiModule module, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideBaseServiceFactoryFactory(module, clientProvider);
  }
}
