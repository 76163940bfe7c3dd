/*
 * Dagger module that binds MainActivity as the MainView that MainPresenter's constructor receives.
 */
package im.zico.fancy.biz;

import dagger.Binds;

@dagger.Module
public abstract class MainActivityModule {
    @Binds
    abstract MainView provideMainView(MainActivity activity);
}
