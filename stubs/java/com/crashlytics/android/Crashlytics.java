/*
 * Stand-in for the crash-reporting service's client (not served by any registry here): it is an
 * outside service and is not rebuilt; this writes what the app reports to the log.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, String.valueOf(msg));
    }
}
