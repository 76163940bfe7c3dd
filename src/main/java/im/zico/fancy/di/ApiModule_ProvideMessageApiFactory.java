/*
 * Supplies a MessageApi to the Dagger graph by taking a MessageApiService from its provider and
 * passing it to ApiModule.provideMessageApi. The module and provider are fixed at construction,
 * and create builds the same factory from those two arguments.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.MessageApiService;
import im.zico.fancy.data.repository.remote.MessageApi;

import javax.inject.Provider;

public final class ApiModule_ProvideMessageApiFactory implements Factory<MessageApi> {
  private final ApiModule module;

  private final Provider<MessageApiService> serviceProvider;

  public ApiModule_ProvideMessageApiFactory(
      ApiModule module, Provider<MessageApiService> serviceProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MessageApi get() {
    // Each call fetches the service again and calls the module method again, and this class stores
    // no result; a null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMessageApi(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageApi> create(
      ApiModule module, Provider<MessageApiService> serviceProvider) {
    return new ApiModule_ProvideMessageApiFactory(module, serviceProvider);
  }
}
