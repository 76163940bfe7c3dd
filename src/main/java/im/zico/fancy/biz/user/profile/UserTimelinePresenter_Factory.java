/*
 * Dagger factory that builds a new UserTimelinePresenter on each get. It passes the current view
 * and the status repository to the constructor, then runs the presenter's member injector over the
 * result.
 */
package im.zico.fancy.biz.user.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.StatusRepository;

import javax.inject.Provider;

public final class UserTimelinePresenter_Factory implements Factory<UserTimelinePresenter> {
  private final MembersInjector<UserTimelinePresenter> userTimelinePresenterMembersInjector;

  private final Provider<UserTimelineView> viewProvider;

  private final Provider<StatusRepository> repositoryProvider;

  public UserTimelinePresenter_Factory(MembersInjector<UserTimelinePresenter> userTimelinePresenterMembersInjector, Provider<UserTimelineView> viewProvider, Provider<StatusRepository> repositoryProvider) {  
    assert userTimelinePresenterMembersInjector != null;
    this.userTimelinePresenterMembersInjector = userTimelinePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserTimelinePresenter get() {  
    // Constructor injection happens first, then member injection runs on the finished object, and
    // that same instance is returned.
    return MembersInjectors.injectMembers(userTimelinePresenterMembersInjector, new UserTimelinePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<UserTimelinePresenter> create(MembersInjector<UserTimelinePresenter> userTimelinePresenterMembersInjector, Provider<UserTimelineView> viewProvider, Provider<StatusRepository> repositoryProvider) {  
      return new UserTimelinePresenter_Factory(userTimelinePresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
