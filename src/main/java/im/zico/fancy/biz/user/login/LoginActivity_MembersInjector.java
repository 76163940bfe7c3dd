/*
 * Holds three providers and, on each injectMembers call, takes a value from each and writes it
 * into a LoginActivity. The fragment-injector providers are handed to DaggerAppCompatActivity's
 * injector helpers. The repository is fetched here and assigned directly to the userRepository
 * field, so that field must be visible to this package. The providers are kept rather than their
 * values, so each injection asks them again, and whether the repository instance is shared depends
 * on its binding.
 */
package im.zico.fancy.biz.user.login;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import im.zico.fancy.data.repository.UserRepository;

import javax.inject.Provider;

/**
 * Fills LoginActivity's injected fields: the two fragment injectors declared by
 * DaggerAppCompatActivity, then the user repository.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Assertions hold only when they are enabled; without them, a null provider is kept and fails
    // at its first get().
    assert supportFragmentInjectorProvider != null;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call returns a new injector over the given providers.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        userRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // This check comes first, so no provider's get() runs for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    // The repository is assigned after both superclass fields are set.
    instance.userRepository = userRepositoryProvider.get();
  }

  /**
   * Injects only the user repository, skipping the superclass fields.
   */
  public static void injectUserRepository(
      LoginActivity instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
