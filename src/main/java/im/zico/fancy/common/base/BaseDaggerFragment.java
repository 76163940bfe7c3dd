/*
 * Fills this fragment's fields through Dagger's Android injection when it attaches. It then offers
 * the injected child injector, so that fragments nested inside it can be injected from this
 * fragment's scope.
 */
package im.zico.fancy.common.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * A BaseFragment that injects itself when attached, and injects its child fragments.
 */
public class BaseDaggerFragment extends BaseFragment implements HasSupportFragmentInjector {

    @Inject DispatchingAndroidInjector<Fragment> childFragmentInjector;

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach means childFragmentInjector and the other fields are set
        // by the time the superclass attach logic runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Null until onAttach has injected.
        return childFragmentInjector;
    }
}
