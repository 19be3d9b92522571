package com.ixlera.sdk;

import android.util.Log;

/**
 * Logs the SDK's progress when the host enabled the SDK's debug mode; errors are always logged.
 */
public final class DebugLogger {

    private static final String TAG = "IxleraSDK";
    private static volatile boolean debugMode;

    private DebugLogger() {
    }

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public static void log(String message) {
        if (debugMode) Log.i(TAG, message);
    }

    public static void debug(String message) {
        if (debugMode) Log.d(TAG, message);
    }

    public static void logError(String message) {
        if (debugMode) Log.e(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
