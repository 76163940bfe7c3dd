/*
 * Builds a SearchRepository from a SearchApi and a FancyLocalDataSource. Each comes from its own
 * provider at the moment get is called, and both are passed to
 * RepositoryModule.provideSearchRepository. The constructor only stores the providers and never
 * reads them, so creating this factory obtains no API or data source. The result is checked for
 * null before it is returned.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.data.repository.SearchRepository;
import im.zico.fancy.data.repository.local.FancyLocalDataSource;
import im.zico.fancy.data.repository.remote.SearchApi;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final RepositoryModule module;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<FancyLocalDataSource> localDataSourceProvider;

  public RepositoryModule_ProvideSearchRepositoryFactory(
      RepositoryModule module,
      Provider<SearchApi> searchApiProvider,
      Provider<FancyLocalDataSource> localDataSourceProvider) {
    assert module != null;
    this.module = module;
    assert searchApiProvider != null;
    this.searchApiProvider = searchApiProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SearchRepository get() {
    // Java evaluates arguments left to right, so the SearchApi provider is asked for its value
    // before the local data source provider.
    return Preconditions.checkNotNull(
        module.provideSearchRepository(
            searchApiProvider.get(), localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchRepository> create(
      RepositoryModule module,
      Provider<SearchApi> searchApiProvider,
      Provider<FancyLocalDataSource> localDataSourceProvider) {
    return new RepositoryModule_ProvideSearchRepositoryFactory(
        module, searchApiProvider, localDataSourceProvider);
  }
}
