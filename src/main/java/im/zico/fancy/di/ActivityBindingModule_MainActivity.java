/*
 * Lets dagger.android inject MainActivity: the subcomponent's builder goes into the multibound map
 * of injector factories under MainActivity's class, and the dispatching injector looks it up there
 * when that activity asks to be injected.
 */
package im.zico.fancy.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import im.zico.fancy.biz.MainActivity;
import im.zico.fancy.biz.MainActivityModule;

/**
 * Registers the MainActivity injector. Its subcomponent also installs MainActivityModule.
 */
@Module(subcomponents = ActivityBindingModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_MainActivity {
  private ActivityBindingModule_MainActivity() {}

  /**
   * Binds needs no body, since Dagger hands the builder itself out as the factory; each create
   * call builds a new subcomponent, so Scopes.Activity bindings live once per activity instance.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  /**
   * MainActivityModule bindings are visible only inside this subcomponent, not to other
   * activities.
   */
  @Subcomponent(
      modules = MainActivityModule.class
  )
  @Scopes.Activity
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
