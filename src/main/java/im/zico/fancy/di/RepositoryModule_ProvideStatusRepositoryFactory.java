/*
 * Provides StatusRepository objects. get asks the StatusApi provider and then the
 * FancyLocalDataSource provider for values, and hands both to
 * RepositoryModule.provideStatusRepository. The static create method and the constructor do the
 * same thing, and neither touches the providers. Nothing is cached here, so each get call returns
 * whatever the module method returns that time.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.data.repository.StatusRepository;
import im.zico.fancy.data.repository.local.FancyLocalDataSource;
import im.zico.fancy.data.repository.remote.StatusApi;

import javax.inject.Provider;

public final class RepositoryModule_ProvideStatusRepositoryFactory implements Factory<StatusRepository> {
  private final RepositoryModule module;

  private final Provider<StatusApi> statusApiProvider;

  private final Provider<FancyLocalDataSource> localDataSourceProvider;

  public RepositoryModule_ProvideStatusRepositoryFactory(
      RepositoryModule module,
      Provider<StatusApi> statusApiProvider,
      Provider<FancyLocalDataSource> localDataSourceProvider) {
    assert module != null;
    this.module = module;
    assert statusApiProvider != null;
    this.statusApiProvider = statusApiProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public StatusRepository get() {
    // If provideStatusRepository returns null, checkNotNull throws NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
        module.provideStatusRepository(
            statusApiProvider.get(), localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusRepository> create(
      RepositoryModule module,
      Provider<StatusApi> statusApiProvider,
      Provider<FancyLocalDataSource> localDataSourceProvider) {
    return new RepositoryModule_ProvideStatusRepositoryFactory(
        module, statusApiProvider, localDataSourceProvider);
  }
}
