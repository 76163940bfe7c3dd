/*
 * Builds an AuthApi by taking an XAuthService from its provider and handing it to the module's
 * provideAuthApi. get() does no caching itself, so every call asks both the provider and the
 * module again. A null result throws a NullPointerException with the given message.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.XAuthService;
import im.zico.fancy.data.repository.remote.AuthApi;

import javax.inject.Provider;

public final class ApiModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  private final ApiModule module;

  private final Provider<XAuthService> xAuthServiceProvider;

  public ApiModule_ProvideAuthApiFactory(ApiModule module, Provider<XAuthService> xAuthServiceProvider) {  
    assert module != null;
    this.module = module;
    assert xAuthServiceProvider != null;
    this.xAuthServiceProvider = xAuthServiceProvider;
  }

  @Override
  public AuthApi get() {  
    return Preconditions.checkNotNull(
        module.provideAuthApi(xAuthServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<AuthApi> create(ApiModule module, Provider<XAuthService> xAuthServiceProvider) {
    return new ApiModule_ProvideAuthApiFactory(module, xAuthServiceProvider);
  }
}
