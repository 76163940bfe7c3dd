/*
 * Supplies the AccessTokenGetter by calling provideAccessTokenGetter on the held module each time
 * get() runs. A null result is rejected with a NullPointerException carrying the given message.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.auth.AccessTokenGetter;

public final class ApiModule_ProvideAccessTokenGetterFactory implements Factory<AccessTokenGetter> {
  private final ApiModule module;

  public ApiModule_ProvideAccessTokenGetterFactory(ApiModule module) {  
    // The assert checks only when assertions are enabled. Otherwise a null module fails later,
    // when get() runs.
    assert module != null;
    this.module = module;
  }

  @Override
  public AccessTokenGetter get() {  
    return Preconditions.checkNotNull(
        module.provideAccessTokenGetter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccessTokenGetter> create(ApiModule module) {
    return new ApiModule_ProvideAccessTokenGetterFactory(module);
  }
}
