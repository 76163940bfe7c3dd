/*
 * Creates the FriendshipApiService on each get() call by fetching a FancyServiceFactory from its
 * provider and passing it to provideFriendshipApiService. It fails with a NullPointerException if
 * that method returns null.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.FancyServiceFactory;
import im.zico.fancy.api.FriendshipApiService;

import javax.inject.Provider;

public final class ApiModule_ProvideFriendshipApiServiceFactory implements Factory<FriendshipApiService> {
  private final ApiModule module;

  private final Provider<FancyServiceFactory> serviceFactoryProvider;

  public ApiModule_ProvideFriendshipApiServiceFactory(ApiModule module, Provider<FancyServiceFactory> serviceFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert serviceFactoryProvider != null;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public FriendshipApiService get() {  
    return Preconditions.checkNotNull(
        module.provideFriendshipApiService(serviceFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FriendshipApiService> create(ApiModule module, Provider<FancyServiceFactory> serviceFactoryProvider) {
    // Returns a new factory instance on each call; create itself holds no state.
    return new ApiModule_ProvideFriendshipApiServiceFactory(module, serviceFactoryProvider);
  }
}
