package com.crashlog.core;

import android.util.Log;

/**
 * Stand-in for the crash-reporting SDK, which no registry serves. It reports nothing anywhere:
 * keys, messages and exceptions go to android.util.Log under the tag "AppLogger".
 */
public class AppLogger {
    private static final String TAG = "AppLogger";

    public static void setCustomKey(String key, String value) {
        Log.d(TAG, key + "=" + value);
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void recordException(Throwable throwable) {
        Log.w(TAG, "recorded exception", throwable);
    }
}
