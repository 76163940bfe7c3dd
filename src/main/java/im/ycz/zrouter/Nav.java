/*
 * Builds and launches navigation intents through a fluent request: Nav.from(context) creates a
 * NavRequest, chained calls collect extras, flags, transition animations and a request code, and a
 * terminal to or toFragment call builds the intent. Every terminal call passes through the private
 * startActivity, which applies the collected state in one place. URL navigation first normalizes
 * the URL with the router's default scheme and domain. It then prefers an activity in this app,
 * falls back to the router's route activity for in-app URLs, or lets any installed app handle it.
 */
package im.ycz.zrouter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.AnimRes;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import im.ycz.zrouter.utils.URLHelper;
import im.ycz.zrouter.utils.ZRouteHelper;

import java.io.Serializable;

public class Nav {
    public static final String KEY_REDIRECT = "redirect";

    public static NavRequest from(Context context) {
        return new NavRequest(context);
    }

    /**
     * Holds the state of one navigation; each setter returns this, so calls chain before a
     * terminal to or toFragment call.
     */
    public static class NavRequest {
        private Context context;
        private Bundle params;
        private int flags;
        /**
         * -1 marks an animation as unset; startActivity overrides the transition only when both
         * animations are set.
         */
        @AnimRes
        private int enterAnim = -1;
        @AnimRes
        private int exitAnim = -1;
        /**
         * -1024 is the sentinel for no result requested; forResult replaces it, and startActivity
         * compares against it.
         */
        private int requestCode = -1024;

        public NavRequest(Context context) {
            this.context = context;
        }

        /**
         * On the first call the given bundle object itself becomes params, so later extra calls
         * write into the caller's bundle; after that, its entries are copied in and overwrite
         * equal keys.
         */
        public NavRequest extras(Bundle bundle) {
            if (params == null) {
                this.params = bundle;
            } else {
                params.putAll(bundle);
            }
            return this;
        }

        /**
         * Each extra overload creates the bundle lazily, so a request with no extras passes none.
         */
        public NavRequest extra(String key, String value) {
            if (params == null) {
                params = new Bundle();
            }
            params.putString(key, value);
            return this;
        }

        public NavRequest extra(String key, long value) {
            if (params == null) {
                params = new Bundle();
            }
            params.putLong(key, value);
            return this;
        }

        public NavRequest extra(String key, int value) {
            if (params == null) {
                params = new Bundle();
            }
            params.putInt(key, value);
            return this;
        }

        public NavRequest extra(String key, float value) {
            if (params == null) {
                params = new Bundle();
            }
            params.putFloat(key, value);
            return this;
        }

        public NavRequest extra(String key, boolean value) {
            if (params == null) {
                params = new Bundle();
            }
            params.putBoolean(key, value);
            return this;
        }

        public NavRequest extra(String key, Serializable value) {
            if (params == null) {
                params = new Bundle();
            }
            params.putSerializable(key, value);
            return this;
        }

        public NavRequest flags(int flags) {
            this.flags = flags;
            return this;
        }

        public NavRequest transition(@AnimRes int enterAnim, @AnimRes int exitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
            return this;
        }

        /**
         * The return animations are not applied here; they travel to the target as int extras
         * under these two keys.
         */
        public NavRequest returnTransition(@AnimRes int returnEnterAnim, @AnimRes int returnExitAnim) {
            if (params == null) {
                params = new Bundle();
            }
            params.putInt("returnEnterAnim", returnEnterAnim);
            params.putInt("returnExitAnim", returnExitAnim);
            return this;
        }

        public NavRequest forResult(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * Same as to(url, false): the URL may leave the app if nothing in it matches.
         */
        public boolean to(String url) {
            return to(url, false);
        }

        public boolean to(String url, boolean inApp) {
            if (TextUtils.isEmpty(url)) {
                Log.e("Nav", "Target url can not be null or emptry");
                return false;
            }
            // Normalization comes before any check, so the local and accept tests see the full
            // URL.
            url = ZRouteHelper.wrapURL(url, ZRouter.getInstance().getDefaultScheme(), ZRouter.getInstance().getDefaultDomain());
            Log.v("Nav", "open url: " + url);
            // Either test forces inApp, so a caller's false matters only for URLs the app neither
            // treats as local nor accepts.
            if (URLHelper.isLocalURL(url)) {
                inApp = true;
            }
            if (ZRouter.getInstance().canAccept(url)) {
                inApp = true;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Restricting the intent to this package makes resolveActivity report only whether
            // this app has a matching activity.
            intent.setPackage(context.getApplicationContext().getPackageName());
            PackageManager packageManager = context.getPackageManager();
            ComponentName componentName = intent.resolveActivity(packageManager);
            // No activity in this app matched: an outside URL is released to every app, while an
            // in-app one is sent explicitly to the router's route activity with the URL as data.
            if (componentName == null) {
                if (!inApp) {
                    intent.setPackage(null);
                } else {
                    intent = new Intent(context, ZRouter.getInstance().getRouteActivity());
                    intent.setData(Uri.parse(url));
                    intent.setPackage(context.getApplicationContext().getPackageName());
                }
            }
            // ActivityNotFoundException is reported as false instead of thrown; any other launch
            // failure propagates.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app on the device handles the url.
                return false;
            }
            return true;
        }

        /**
         * Launches a known activity directly, skipping URL resolution, and returns nothing, unlike
         * the URL variant.
         */
        public void to(Class<? extends Activity> targetClass) {
            Intent intent = new Intent(context, targetClass);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(intent);
        }

        /**
         * The fragment class goes as a Serializable extra to the router's container activity; the
         * chained params are merged later by startActivity.
         */
        public void toFragment(Class<? extends Fragment> targetClass) {
            Intent intent = new Intent(context, ZRouter.getInstance().getFragmentContainerActivity());
            intent.putExtra(ZRouter.INTENT_EXTRA_FRAGMENT, targetClass);
            startActivity(intent);
        }

        private void startActivity(Intent intent) {
            if (intent == null) {
                return;
            }
            // Params merged here overwrite any extra with the same key set earlier, such as the
            // fragment key added in toFragment.
            if (params != null) {
                intent.putExtras(params);
            }
            if (flags != -1) {
                intent.addFlags(flags);
            }
            // A non-activity context has no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK here.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Results need an activity to receive them; from another context the request code is
            // dropped and a plain start happens.
            if (requestCode != -1024 && context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }

            // overridePendingTransition must follow the start call and works only on an activity,
            // so other contexts only log an error.
            if (enterAnim != -1 && exitAnim != -1) {
                if (context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
                } else {
                    Log.e("Nav", "transition should be used for context as activity");
                }
            }
        }
    }
}
