/*
 * Registers the PhotoViewActivity subcomponent's builder under the PhotoViewActivity key of the
 * injector-factory map. Each injected PhotoViewActivity gets its own Scopes.Activity subcomponent
 * with no extra modules.
 */
package im.zico.fancy.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import im.zico.fancy.common.ui.photo.PhotoViewActivity;

@Module(subcomponents = ActivityBindingModule_PhotoViewActivity.PhotoViewActivitySubcomponent.class)
public abstract class ActivityBindingModule_PhotoViewActivity {
  private ActivityBindingModule_PhotoViewActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PhotoViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PhotoViewActivitySubcomponent.Builder builder);

  @Subcomponent
  @Scopes.Activity
  public interface PhotoViewActivitySubcomponent extends AndroidInjector<PhotoViewActivity> {
    /**
     * The builder inherits from AndroidInjector.Builder, which receives the activity instance so
     * the subcomponent can bind it before injecting.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotoViewActivity> {}
  }
}
