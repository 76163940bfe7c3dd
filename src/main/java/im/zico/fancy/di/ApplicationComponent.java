/*
 * Declares the app-wide singleton component that injects FancyApplication, combining
 * AndroidInjectionModule with the application, API, repository and activity, fragment and service
 * binding modules.
 */
package im.zico.fancy.di;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import im.zico.fancy.FancyApplication;
import im.zico.fancy.biz.status.base.StatusHolderComponent;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        ApplicationModule.class,
        ApiModule.class,
        RepositoryModule.class,
        ActivityBindingModule.class,
        FragmentBindingModule.class,
        ServiceBindingModule.class
})
public interface ApplicationComponent extends AndroidInjector<FancyApplication> {

    // Returns a StatusHolderComponent child that can use this component's bindings.
    StatusHolderComponent plusStatusHolderComponent();

    @Component.Builder
    interface Builder {

        /**
         * The Application must be set before build(), which otherwise throws; ApplicationModule
         * then exposes it as Context.
         */
        @BindsInstance
        Builder application(Application application);

        ApplicationComponent build();
    }
}
