/*
 * Builds SearchStatusPresenter instances for Dagger. Each get() pulls a view and a
 * SearchRepository from providers held since construction, calls the constructor, then runs the
 * members injector over the new presenter and returns it.
 */
package im.zico.fancy.biz.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.SearchRepository;

import javax.inject.Provider;

public final class SearchStatusPresenter_Factory
    implements Factory<SearchStatusPresenter> {
  private final MembersInjector<SearchStatusPresenter>
      searchStatusPresenterMembersInjector;

  private final Provider<SearchStatusView> viewProvider;

  private final Provider<SearchRepository> repositoryProvider;

  public SearchStatusPresenter_Factory(
      MembersInjector<SearchStatusPresenter>
          searchStatusPresenterMembersInjector,
      Provider<SearchStatusView> viewProvider,
      Provider<SearchRepository> repositoryProvider) {
    // Asserts run only with assertions enabled; otherwise a null provider fails later in get().
    assert searchStatusPresenterMembersInjector != null;
    this.searchStatusPresenterMembersInjector =
        searchStatusPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchStatusPresenter get() {
    // Constructor injection first, then members injection on the finished presenter.
    return MembersInjectors.injectMembers(
        searchStatusPresenterMembersInjector,
        new SearchStatusPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<SearchStatusPresenter> create(
      MembersInjector<SearchStatusPresenter>
          searchStatusPresenterMembersInjector,
      Provider<SearchStatusView> viewProvider,
      Provider<SearchRepository> repositoryProvider) {
    return new SearchStatusPresenter_Factory(
        searchStatusPresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
