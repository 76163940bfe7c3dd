/*
 * Builds a SelfPresenter for Dagger. Each get call pulls a view and a repository from their
 * providers, constructs the presenter, and passes it through the members injector before returning
 * it. create is the static entry point that wires in the three dependencies.
 */
package im.zico.fancy.biz.user.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.UserRepository;

import javax.inject.Provider;

public final class SelfPresenter_Factory implements Factory<SelfPresenter> {
  private final MembersInjector<SelfPresenter> selfPresenterMembersInjector;

  private final Provider<SelfView> viewProvider;

  private final Provider<UserRepository> repositoryProvider;

  public SelfPresenter_Factory(
      MembersInjector<SelfPresenter> selfPresenterMembersInjector,
      Provider<SelfView> viewProvider,
      Provider<UserRepository> repositoryProvider) {
    // These null checks run only when Java assertions are enabled.
    assert selfPresenterMembersInjector != null;
    this.selfPresenterMembersInjector = selfPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelfPresenter get() {
    // injectMembers returns the same instance after the members injector has run on it, so callers
    // get the fully set-up presenter.
    return MembersInjectors.injectMembers(
        selfPresenterMembersInjector,
        new SelfPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<SelfPresenter> create(
      MembersInjector<SelfPresenter> selfPresenterMembersInjector,
      Provider<SelfView> viewProvider,
      Provider<UserRepository> repositoryProvider) {
    return new SelfPresenter_Factory(
        selfPresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
