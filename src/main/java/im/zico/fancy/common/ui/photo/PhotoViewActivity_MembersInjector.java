/*
 * Fills the injectable fields of a PhotoViewActivity from three Providers. It implements Dagger's
 * MembersInjector, and the create method gives a static way to build one. injectMembers rejects a
 * null instance first. It then hands the support and framework fragment injectors to
 * DaggerAppCompatActivity_MembersInjector and sets the repository field. injectRepository sets
 * only the repository. Each injection calls Provider.get, so whether instances are shared depends
 * on the bindings behind the providers. Writing the repository field directly works only because
 * the field is package-private and this class is in the same package.
 */
package im.zico.fancy.common.ui.photo;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import im.zico.fancy.data.repository.StatusRepository;

import javax.inject.Provider;

public final class PhotoViewActivity_MembersInjector implements MembersInjector<PhotoViewActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<StatusRepository> repositoryProvider;

  public PhotoViewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<StatusRepository> repositoryProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored without a check.
    assert supportFragmentInjectorProvider != null;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PhotoViewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<StatusRepository> repositoryProvider) {
    return new PhotoViewActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(PhotoViewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two fragment injectors are set before the repository.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(
      PhotoViewActivity instance, Provider<StatusRepository> repositoryProvider) {
    // Unlike injectMembers, this does not check the instance for null, so a null instance fails
    // when the field is written.
    instance.repository = repositoryProvider.get();
  }
}
