/*
 * Fluent builder for starting screens. Nav.from(context) returns a Navigation that collects extras
 * and an optional transition. One of to(url), to(activity class) or toFragment then launches it.
 * Each launch path builds an Intent and passes it through startActivity, which attaches the
 * collected Bundle, adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, turns a
 * missing handler into a toast, and applies the animation pair only for Activity contexts. Extras
 * and transition must be set before the final call, because they are read at launch.
 */
package im.zico.fancy.common.nav;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.AnimRes;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Toast;

import im.ycz.zrouter.ZRouter;
import im.zico.fancy.common.ui.FancyFragmentContainerActivity;

import java.io.Serializable;

public class Nav {

    public static Navigation from(Context context) {
        return new Navigation(context);
    }

    public static class Navigation {
        private Context context;

        private Bundle params;

        @AnimRes
        private int enterAnim = -1;
        @AnimRes private int exitAnim = -1;

        public Navigation(Context context) {
            this.context = context;
        }

        /**
         * The first Bundle passed is kept as the very object that later extra() calls write into.
         * A later extras() call copies its keys in, overwriting duplicate keys. A null argument on
         * the first call leaves params null.
         */
        public Navigation extras(Bundle params) {
            if (this.params == null) {
                this.params = params;
            } else {
                this.params.putAll(params);
            }
            return this;
        }

        public Navigation extra(String key, String value) {
            if (params == null) {
                params = new Bundle();
            }
            params.putString(key, value);
            return this;
        }

        public Navigation extra(String key, long value) {
            if (params == null) {
                params = new Bundle();
            }
            params.putLong(key, value);
            return this;
        }

        public Navigation extra(String key, int value) {
            if (params == null) {
                params = new Bundle();
            }
            params.putInt(key, value);
            return this;
        }

        public Navigation extra(String key, float value) {
            if (params == null) {
                params = new Bundle();
            }
            params.putFloat(key, value);
            return this;
        }

        public Navigation extra(String key, boolean value) {
            if (params == null) {
                params = new Bundle();
            }
            params.putBoolean(key, value);
            return this;
        }

        public Navigation extra(String key, Serializable value) {
            if (params == null) {
                params = new Bundle();
            }
            params.putSerializable(key, value);
            return this;
        }

        public Navigation transition(@AnimRes int enterAnim, @AnimRes int exitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
            return this;
        }

        public void to(String url) {
            // Opens the URL with ACTION_VIEW so the system picks a handler; if none exists, the
            // catch in startActivity shows a toast instead of crashing.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }

        public void to(Class<? extends Activity> activity) {
            Intent intent = new Intent(context, activity);
            startActivity(intent);
        }

        public void toFragment(Class<? extends Fragment> fragment) {
            // Fragments are hosted by FancyFragmentContainerActivity, which receives the fragment
            // class under ZRouter's extra key.
            Intent intent = new Intent(context, FancyFragmentContainerActivity.class);
            intent.putExtra(ZRouter.INTENT_EXTRA_FRAGMENT, fragment);
            startActivity(intent);
        }

        private void startActivity(Intent intent) {
            if (intent != null) {
                if (params != null) {
                    intent.putExtras(params);
                }
                // Starting an activity from a non-Activity context, such as the application
                // context, requires FLAG_ACTIVITY_NEW_TASK.
                if (!(context instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("Nav","Activity not found");
                    Toast.makeText(context, "无法打开链接", Toast.LENGTH_SHORT).show();
                }
                // overridePendingTransition only takes effect right after startActivity, so it
                // runs here; it also runs when the launch failed and was caught.
                if (enterAnim != -1 && exitAnim != -1) {
                    if (context instanceof Activity) {
                        ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
                    } else {
                        Log.e("Nav","transition should be used for context as activity");
                    }
                }
            }
        }
    }
}
