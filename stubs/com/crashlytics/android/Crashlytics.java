// Stand-in for Crashlytics (com.crashlytics.android.Crashlytics, the crash reporting SDK): this is a
// stand-in that writes the reported throwable to the Android log instead of sending it anywhere.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        // Only logs locally, unlike Crashlytics, which sends the exception to its servers.
        Log.e(TAG, "logException", throwable);
    }
}
