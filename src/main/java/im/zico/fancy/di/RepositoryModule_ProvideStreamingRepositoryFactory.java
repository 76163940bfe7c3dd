/*
 * Wires StreamingRepository into the graph. It holds the module plus providers for StreamingApi
 * and FancyLocalDataSource, and on each get it reads both providers in that order and calls
 * RepositoryModule.provideStreamingRepository with them. The returned object is checked for null
 * and handed back. This class stores no result, so no single instance is shared across calls by
 * anything done here.
 */
package im.zico.fancy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import im.zico.fancy.data.repository.StreamingRepository;
import im.zico.fancy.data.repository.local.FancyLocalDataSource;
import im.zico.fancy.data.repository.remote.StreamingApi;

import javax.inject.Provider;

public final class RepositoryModule_ProvideStreamingRepositoryFactory implements Factory<StreamingRepository> {
  private final RepositoryModule module;

  private final Provider<StreamingApi> streamingApiProvider;

  private final Provider<FancyLocalDataSource> localDataSourceProvider;

  /**
   * The fields are final and set once here. The asserts reject null providers only when assertions
   * are enabled.
   */
  public RepositoryModule_ProvideStreamingRepositoryFactory(
      RepositoryModule module,
      Provider<StreamingApi> streamingApiProvider,
      Provider<FancyLocalDataSource> localDataSourceProvider) {
    assert module != null;
    this.module = module;
    assert streamingApiProvider != null;
    this.streamingApiProvider = streamingApiProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public StreamingRepository get() {
    return Preconditions.checkNotNull(
        module.provideStreamingRepository(
            streamingApiProvider.get(), localDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StreamingRepository> create(
      RepositoryModule module,
      Provider<StreamingApi> streamingApiProvider,
      Provider<FancyLocalDataSource> localDataSourceProvider) {
    return new RepositoryModule_ProvideStreamingRepositoryFactory(
        module, streamingApiProvider, localDataSourceProvider);
  }
}
