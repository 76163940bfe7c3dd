/*
 * Supplies a StatusApi by taking a StatusApiService from its provider and passing it to
 * ApiModule.provideStatusApi. The module and provider are set once in the constructor, and create
 * is a static shortcut for it.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.StatusApiService;
import im.zico.fancy.data.repository.remote.StatusApi;

import javax.inject.Provider;

public final class ApiModule_ProvideStatusApiFactory implements Factory<StatusApi> {
  private final ApiModule module;

  private final Provider<StatusApiService> serviceProvider;

  public ApiModule_ProvideStatusApiFactory(
      ApiModule module, Provider<StatusApiService> serviceProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StatusApi get() {
    // Each call looks the service up again and calls the module again, with no caching in this
    // class; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideStatusApi(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusApi> create(
      ApiModule module, Provider<StatusApiService> serviceProvider) {
    return new ApiModule_ProvideStatusApiFactory(module, serviceProvider);
  }
}
