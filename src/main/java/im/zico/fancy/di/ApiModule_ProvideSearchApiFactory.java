/*
 * Supplies a SearchApi by taking a SearchApiService from its provider and passing it to
 * ApiModule.provideSearchApi. The module and provider are set once in the constructor, and create
 * is a static shortcut for that constructor.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.SearchApiService;
import im.zico.fancy.data.repository.remote.SearchApi;

import javax.inject.Provider;

public final class ApiModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final ApiModule module;

  private final Provider<SearchApiService> serviceProvider;

  public ApiModule_ProvideSearchApiFactory(
      ApiModule module, Provider<SearchApiService> serviceProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchApi get() {
    // The service is fetched on every call, so how often it is built depends on that provider; a
    // null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSearchApi(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchApi> create(
      ApiModule module, Provider<SearchApiService> serviceProvider) {
    return new ApiModule_ProvideSearchApiFactory(module, serviceProvider);
  }
}
