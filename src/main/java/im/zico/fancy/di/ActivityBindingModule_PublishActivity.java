/*
 * Registers the PublishActivity subcomponent's builder under the PublishActivity key, so each
 * injected PublishActivity gets its own Scopes.Activity graph that includes PublishActivityModule.
 */
package im.zico.fancy.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.status.compose.PublishActivity;
import im.zico.fancy.biz.status.compose.PublishActivityModule;

@Module(subcomponents = ActivityBindingModule_PublishActivity.PublishActivitySubcomponent.class)
public abstract class ActivityBindingModule_PublishActivity {
  private ActivityBindingModule_PublishActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PublishActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PublishActivitySubcomponent.Builder builder);

  /**
   * PublishActivityModule is installed only in this subcomponent, so its bindings reach
   * PublishActivity and nothing outside its graph.
   */
  @Subcomponent(
      modules = PublishActivityModule.class
  )
  @Scopes.Activity
  public interface PublishActivitySubcomponent extends AndroidInjector<PublishActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PublishActivity> {}
  }
}
