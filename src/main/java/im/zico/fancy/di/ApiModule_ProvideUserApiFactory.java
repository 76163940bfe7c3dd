/*
 * Supplies a UserApi built from two services: ApiModule.provideUserApi receives a UserApiService
 * and a FriendshipApiService, each fetched from its own provider. All three collaborators are
 * fixed at construction, and create takes them in the same order as the constructor.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.api.FriendshipApiService;
import im.zico.fancy.api.UserApiService;
import im.zico.fancy.data.repository.remote.UserApi;

import javax.inject.Provider;

public final class ApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final ApiModule module;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<FriendshipApiService> friendshipApiServiceProvider;

  /**
   * The two service providers share no common type, so swapping them in a call here or in create
   * is a compile error rather than a silent mix-up.
   */
  public ApiModule_ProvideUserApiFactory(
      ApiModule module,
      Provider<UserApiService> userApiServiceProvider,
      Provider<FriendshipApiService> friendshipApiServiceProvider) {
    assert module != null;
    this.module = module;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
    assert friendshipApiServiceProvider != null;
    this.friendshipApiServiceProvider = friendshipApiServiceProvider;
  }

  @Override
  public UserApi get() {
    // Arguments are evaluated left to right, so the user service is fetched before the friendship
    // service on each call, and nothing is cached; a null UserApi throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserApi(
            userApiServiceProvider.get(), friendshipApiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserApi> create(
      ApiModule module,
      Provider<UserApiService> userApiServiceProvider,
      Provider<FriendshipApiService> friendshipApiServiceProvider) {
    return new ApiModule_ProvideUserApiFactory(
        module, userApiServiceProvider, friendshipApiServiceProvider);
  }
}
