/*
 * Dagger factory that builds a new MainPresenter on every get(). It pulls the view and both
 * repositories from their providers, then passes the instance through a members injector for any
 * field or method injection. The static create method builds the same factory as the constructor.
 */
package im.zico.fancy.biz;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.StatusRepository;
import im.zico.fancy.data.repository.UserRepository;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<MainView> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StatusRepository> statusRepositoryProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainView> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StatusRepository> statusRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument
    // surfaces later as a NullPointerException in get().
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert statusRepositoryProvider != null;
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  @Override
  public MainPresenter get() {
    // The providers are queried on each call, so whether the view and repositories are shared is
    // decided by those providers, not here.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector,
        new MainPresenter(
            viewProvider.get(), userRepositoryProvider.get(), statusRepositoryProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainView> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StatusRepository> statusRepositoryProvider) {
    return new MainPresenter_Factory(
        mainPresenterMembersInjector,
        viewProvider,
        userRepositoryProvider,
        statusRepositoryProvider);
  }
}
