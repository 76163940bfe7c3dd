/*
 * Supplies FancyLocalDataSource on demand. get() first resolves FancyDatabase through
 * databaseProvider, which may itself invoke the database factory, then passes it to
 * RepositoryModule.provideFancyLocalDataSource and fails with a NullPointerException if that
 * returns null.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.data.repository.local.FancyLocalDataSource;
import im.zico.fancy.data.repository.local.db.FancyDatabase;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFancyLocalDataSourceFactory
    implements Factory<FancyLocalDataSource> {
  private final RepositoryModule module;

  private final Provider<FancyDatabase> databaseProvider;

  public RepositoryModule_ProvideFancyLocalDataSourceFactory(
      RepositoryModule module, Provider<FancyDatabase> databaseProvider) {
    // These checks are active only when assertions are enabled, so a null argument is otherwise
    // caught only at get().
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FancyLocalDataSource get() {
    // The database provider is called on every get(), so whether the database is shared depends on
    // what that provider returns.
    return Preconditions.checkNotNull(
        module.provideFancyLocalDataSource(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static equivalent of the constructor.
   */
  public static Factory<FancyLocalDataSource> create(
      RepositoryModule module, Provider<FancyDatabase> databaseProvider) {
    return new RepositoryModule_ProvideFancyLocalDataSourceFactory(module, databaseProvider);
  }
}
