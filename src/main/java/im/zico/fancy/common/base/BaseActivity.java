package im.zico.fancy.common.base;

import android.support.annotation.NonNull;

import dagger.android.support.DaggerAppCompatActivity;

import im.zico.andcom.utils.PermissionHelper;

/**
 * Base of the injected screens: injected before onCreate, and the injector of their fragments.
 * It hands the answers to permission requests on to PermissionHelper, whose callbacks wait on them.
 */
public class BaseActivity extends DaggerAppCompatActivity {

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.handleResult(requestCode, permissions, grantResults);
    }
}
