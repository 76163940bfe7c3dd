package im.zico.fancy;

import com.orhanobut.hawk.Hawk;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import im.zico.fancy.common.utils.AppNotificationManager;
import im.zico.fancy.config.FancyRouter;
import im.zico.fancy.di.ApplicationComponent;
import im.zico.fancy.di.DaggerApplicationComponent;

/**
 * Builds the injection graph and sets up what every screen reads: Hawk, the router and the
 * notification channels.
 */
public class FancyApplication extends DaggerApplication {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        // Hawk first: the graph's token getter and the first screen read it.
        Hawk.init(this).build();
        super.onCreate();
        FancyRouter.init();
        AppNotificationManager.init(this);
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        applicationComponent = DaggerApplicationComponent.builder().application(this).build();
        return applicationComponent;
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
