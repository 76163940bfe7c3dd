/*
 * Produces UserRepository from an AuthApi, a UserApi and a FancyLocalDataSource, each held behind
 * its own provider. get pulls one value from each provider in that order, passes them to
 * RepositoryModule.provideUserRepository, and rejects a null result with NullPointerException.
 * create is a static shorthand for the constructor. Construction only stores references, so no API
 * or data source is obtained until get runs.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.data.repository.UserRepository;
import im.zico.fancy.data.repository.local.FancyLocalDataSource;
import im.zico.fancy.data.repository.remote.AuthApi;
import im.zico.fancy.data.repository.remote.UserApi;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<FancyLocalDataSource> localDataSourceProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(
      RepositoryModule module,
      Provider<AuthApi> authApiProvider,
      Provider<UserApi> userApiProvider,
      Provider<FancyLocalDataSource> localDataSourceProvider) {
    // Each assert runs only with assertions enabled, so in a normal run a null module or provider
    // is stored without complaint here.
    assert module != null;
    this.module = module;
    assert authApiProvider != null;
    this.authApiProvider = authApiProvider;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(
        module.provideUserRepository(
            authApiProvider.get(), userApiProvider.get(), localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(
      RepositoryModule module,
      Provider<AuthApi> authApiProvider,
      Provider<UserApi> userApiProvider,
      Provider<FancyLocalDataSource> localDataSourceProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(
        module, authApiProvider, userApiProvider, localDataSourceProvider);
  }
}
