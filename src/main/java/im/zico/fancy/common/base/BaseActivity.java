package im.zico.fancy.common.base;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of the injected screens: injected before onCreate, and the injector of their fragments.
 */
public class BaseActivity extends DaggerAppCompatActivity {
}
