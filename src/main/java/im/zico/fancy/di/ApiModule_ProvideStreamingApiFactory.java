/*
 * Supplies a StreamingApi by taking a StreamingApiService from its provider and passing it to
 * ApiModule.provideStreamingApi. The module and provider are fixed at construction, and create is
 * a static shortcut that builds the same factory.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.StreamingApiService;
import im.zico.fancy.data.repository.remote.StreamingApi;

import javax.inject.Provider;

public final class ApiModule_ProvideStreamingApiFactory implements Factory<StreamingApi> {
  private final ApiModule module;

  private final Provider<StreamingApiService> serviceProvider;

  public ApiModule_ProvideStreamingApiFactory(
      ApiModule module, Provider<StreamingApiService> serviceProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StreamingApi get() {
    // Both the service lookup and the module call happen on every get(), and nothing is stored
    // here; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideStreamingApi(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StreamingApi> create(
      ApiModule module, Provider<StreamingApiService> serviceProvider) {
    return new ApiModule_ProvideStreamingApiFactory(module, serviceProvider);
  }
}
