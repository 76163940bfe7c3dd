/*
 * Base service that injects its Dagger dependencies before the framework's onCreate runs.
 */
package im.zico.fancy.common.base;

import android.app.Service;

import dagger.android.AndroidInjection;

public abstract class BaseService extends Service {

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }
}
