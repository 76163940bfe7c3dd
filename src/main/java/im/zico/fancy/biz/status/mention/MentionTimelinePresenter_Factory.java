/*
 * Dagger Factory for MentionTimelinePresenter. get pulls a view and a repository from their
 * providers and calls the @Inject constructor. It then runs the members injector on the new
 * instance before returning it. create is the static entry that wires in the three dependencies.
 */
package im.zico.fancy.biz.status.mention;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.StatusRepository;

import javax.inject.Provider;

public final class MentionTimelinePresenter_Factory implements Factory<MentionTimelinePresenter> {
  private final MembersInjector<MentionTimelinePresenter> mentionTimelinePresenterMembersInjector;

  private final Provider<MentionTimelineView> viewProvider;

  private final Provider<StatusRepository> repositoryProvider;

  public MentionTimelinePresenter_Factory(
      MembersInjector<MentionTimelinePresenter> mentionTimelinePresenterMembersInjector,
      Provider<MentionTimelineView> viewProvider,
      Provider<StatusRepository> repositoryProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
    // null provider fails later, inside get.
    assert mentionTimelinePresenterMembersInjector != null;
    this.mentionTimelinePresenterMembersInjector = mentionTimelinePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MentionTimelinePresenter get() {
    // Each call builds a new presenter and queries both providers again, so any sharing of
    // instances depends on the providers themselves.
    return MembersInjectors.injectMembers(
        mentionTimelinePresenterMembersInjector,
        new MentionTimelinePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<MentionTimelinePresenter> create(
      MembersInjector<MentionTimelinePresenter> mentionTimelinePresenterMembersInjector,
      Provider<MentionTimelineView> viewProvider,
      Provider<StatusRepository> repositoryProvider) {
    return new MentionTimelinePresenter_Factory(
        mentionTimelinePresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
