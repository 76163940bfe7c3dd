/*
 * Supplies an OkHttpClient by passing the AccessTokenGetter from its provider to
 * ApiModule.provideOkHttpClient. The token getter is looked up on each get(), not at construction,
 * so its provider is consulted only when a client is requested.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.auth.AccessTokenGetter;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<AccessTokenGetter> tokenGetterProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      ApiModule module, Provider<AccessTokenGetter> tokenGetterProvider) {
    assert module != null;
    this.module = module;
    assert tokenGetterProvider != null;
    this.tokenGetterProvider = tokenGetterProvider;
  }

  @Override
  public OkHttpClient get() {
    // This class keeps no instance, so each get() returns whatever the module method builds from a
    // fresh lookup; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(tokenGetterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApiModule module, Provider<AccessTokenGetter> tokenGetterProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, tokenGetterProvider);
  }
}
