/*
 * Builds HomeTimelinePresenter instances for dependency injection. Each get() takes a view and a
 * repository from their providers, constructs the presenter with them, and runs the members
 * injector on the new object before returning it.
 */
package im.zico.fancy.biz.status.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.StatusRepository;

import javax.inject.Provider;

public final class HomeTimelinePresenter_Factory implements Factory<HomeTimelinePresenter> {
  /**
   * Runs after the constructor on each new presenter, for any fields the injection sets.
   */
  private final MembersInjector<HomeTimelinePresenter> homeTimelinePresenterMembersInjector;

  private final Provider<HomeTimelineView> viewProvider;

  private final Provider<StatusRepository> repositoryProvider;

  public HomeTimelinePresenter_Factory(
      MembersInjector<HomeTimelinePresenter> homeTimelinePresenterMembersInjector,
      Provider<HomeTimelineView> viewProvider,
      Provider<StatusRepository> repositoryProvider) {
    // Checked only when JVM assertions are enabled. Without them, a null provider is stored here
    // and fails on the first get().
    assert homeTimelinePresenterMembersInjector != null;
    this.homeTimelinePresenterMembersInjector = homeTimelinePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeTimelinePresenter get() {
    // Returns the same instance passed in, after field injection.
    return MembersInjectors.injectMembers(
        homeTimelinePresenterMembersInjector,
        new HomeTimelinePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returning the Factory interface type.
   */
  public static Factory<HomeTimelinePresenter> create(
      MembersInjector<HomeTimelinePresenter> homeTimelinePresenterMembersInjector,
      Provider<HomeTimelineView> viewProvider,
      Provider<StatusRepository> repositoryProvider) {
    return new HomeTimelinePresenter_Factory(
        homeTimelinePresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
