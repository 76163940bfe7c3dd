package im.ycz.zrouter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the fragment class given under ZRouter.INTENT_EXTRA_FRAGMENT. The fragment's arguments
 * are the intent's extras, with the URL it was opened with under "url".
 */
public class FragmentContainerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment sits in the content view, whose id stays the same when the screen is made
        // again, so a restored fragment finds its place.
        if (savedInstanceState != null) return;
        Class<?> fragmentClass = (Class<?>) getIntent().getSerializableExtra(ZRouter.INTENT_EXTRA_FRAGMENT);
        if (fragmentClass == null) {
            finish();
            return;
        }
        Bundle arguments = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        arguments.remove(ZRouter.INTENT_EXTRA_FRAGMENT);
        if (getIntent().getData() != null) arguments.putString("url", getIntent().getData().toString());
        Fragment fragment = Fragment.instantiate(this, fragmentClass.getName(), arguments);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
