/*
 * Produces the auth-host FancyServiceFactory by taking an OkHttpClient from its provider and
 * passing it to provideAuthServiceFactory on each get() call. The result must not be null, or
 * checkNotNull throws with the given message.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.FancyServiceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideAuthServiceFactoryFactory implements Factory<FancyServiceFactory> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideAuthServiceFactoryFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {  
    assert module != null;
    this.module = module;
    // The provider is stored rather than read here, so the client is fetched only when get() runs,
    // not at construction.
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public FancyServiceFactory get() {  
    return Preconditions.checkNotNull(
        module.provideAuthServiceFactory(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FancyServiceFactory> create(ApiModule module, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideAuthServiceFactoryFactory(module, clientProvider);
  }
}
