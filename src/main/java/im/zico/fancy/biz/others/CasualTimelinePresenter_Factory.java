/*
 * Builds CasualTimelinePresenter instances for Dagger. Each get() pulls a view and a
 * StatusRepository from providers held since construction, calls the constructor, then runs the
 * members injector over the new presenter and returns it.
 */
package im.zico.fancy.biz.others;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.StatusRepository;

import javax.inject.Provider;

public final class CasualTimelinePresenter_Factory
    implements Factory<CasualTimelinePresenter> {
  private final MembersInjector<CasualTimelinePresenter>
      casualTimelinePresenterMembersInjector;

  private final Provider<CasualTimelineView> viewProvider;

  private final Provider<StatusRepository> repositoryProvider;

  public CasualTimelinePresenter_Factory(
      MembersInjector<CasualTimelinePresenter>
          casualTimelinePresenterMembersInjector,
      Provider<CasualTimelineView> viewProvider,
      Provider<StatusRepository> repositoryProvider) {
    // Asserts run only with assertions enabled; otherwise a null provider surfaces later as an
    // exception in get().
    assert casualTimelinePresenterMembersInjector != null;
    this.casualTimelinePresenterMembersInjector =
        casualTimelinePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CasualTimelinePresenter get() {
    // Constructor injection first, then members injection on the finished presenter.
    return MembersInjectors.injectMembers(
        casualTimelinePresenterMembersInjector,
        new CasualTimelinePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<CasualTimelinePresenter> create(
      MembersInjector<CasualTimelinePresenter>
          casualTimelinePresenterMembersInjector,
      Provider<CasualTimelineView> viewProvider,
      Provider<StatusRepository> repositoryProvider) {
    return new CasualTimelinePresenter_Factory(
        casualTimelinePresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
