/*
 * Supplies FancyDatabase on demand. get() pulls the Application from its provider, hands it to
 * RepositoryModule.provideFancyDatabase, and rejects a null result with a NullPointerException.
 * The module and provider are fixed at construction, either directly or through create.
 */
package im.zico.fancy.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.data.repository.local.db.FancyDatabase;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFancyDatabaseFactory implements Factory<FancyDatabase> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;

  public RepositoryModule_ProvideFancyDatabaseFactory(
      RepositoryModule module, Provider<Application> applicationProvider) {
    // Assertions run only when enabled, so otherwise a null argument surfaces later, when get()
    // dereferences it.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FancyDatabase get() {
    // No result is kept: each call asks applicationProvider again and runs provideFancyDatabase
    // again, building a new database object.
    return Preconditions.checkNotNull(
        module.provideFancyDatabase(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it returns the instance typed as Factory.
   */
  public static Factory<FancyDatabase> create(
      RepositoryModule module, Provider<Application> applicationProvider) {
    return new RepositoryModule_ProvideFancyDatabaseFactory(module, applicationProvider);
  }
}
