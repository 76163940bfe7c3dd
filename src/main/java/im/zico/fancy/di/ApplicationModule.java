package im.zico.fancy.di;

import android.app.Application;
import android.content.Context;

import dagger.Binds;

/**
 * Any injected Context is the Application, never an Activity.
 */
@dagger.Module
public abstract class ApplicationModule {

    // Expose Application as an injectable context
    @Binds
    abstract Context bindContext(Application application);
}
