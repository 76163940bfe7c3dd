/*
 * Builds StatusPresenter instances for dependency injection. Each get() pulls a view and a
 * repository from their providers, constructs the presenter, and then runs the members injector on
 * it before returning it.
 */
package im.zico.fancy.biz.status.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import im.zico.fancy.data.repository.StatusRepository;

import javax.inject.Provider;

public final class StatusPresenter_Factory implements Factory<StatusPresenter> {
  /**
   * Applied to each new presenter after construction, for any fields the injection sets.
   */
  private final MembersInjector<StatusPresenter> statusPresenterMembersInjector;

  private final Provider<StatusView> viewProvider;

  private final Provider<StatusRepository> repositoryProvider;

  public StatusPresenter_Factory(
      MembersInjector<StatusPresenter> statusPresenterMembersInjector,
      Provider<StatusView> viewProvider,
      Provider<StatusRepository> repositoryProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later, on the first get().
    assert statusPresenterMembersInjector != null;
    this.statusPresenterMembersInjector = statusPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StatusPresenter get() {
    // injectMembers returns the same instance it was given, once its fields are injected.
    return MembersInjectors.injectMembers(
        statusPresenterMembersInjector,
        new StatusPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<StatusPresenter> create(
      MembersInjector<StatusPresenter> statusPresenterMembersInjector,
      Provider<StatusView> viewProvider,
      Provider<StatusRepository> repositoryProvider) {
    return new StatusPresenter_Factory(
        statusPresenterMembersInjector, viewProvider, repositoryProvider);
  }
}
