/*
 * Fills the injected fields of a PublishActivity from three providers: first the two fragment
 * injectors that the Dagger activity base expects, then the PublishPresenter. create and the
 * constructor only store the providers. The work happens when injectMembers is called on an
 * existing activity.
 */
package im.zico.fancy.biz.status.compose;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PublishActivity_MembersInjector implements MembersInjector<PublishActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<PublishPresenter> publishPresenterProvider;

  public PublishActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PublishPresenter> publishPresenterProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // provider fails later, on first use.
    assert supportFragmentInjectorProvider != null;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    assert publishPresenterProvider != null;
    this.publishPresenterProvider = publishPresenterProvider;
  }

  public static MembersInjector<PublishActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PublishPresenter> publishPresenterProvider) {
    return new PublishActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        publishPresenterProvider);
  }

  @Override
  public void injectMembers(PublishActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    // The presenter is taken from its provider on each injection, so injecting again asks the
    // provider again.
    instance.publishPresenter = publishPresenterProvider.get();
  }

  /**
   * Sets only the presenter field, leaving the fragment injectors alone.
   */
  public static void injectPublishPresenter(
      PublishActivity instance, Provider<PublishPresenter> publishPresenterProvider) {
    instance.publishPresenter = publishPresenterProvider.get();
  }
}
