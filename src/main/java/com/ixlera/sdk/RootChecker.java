package com.ixlera.sdk;

import android.os.Build;

import java.io.File;

/**
 * Tells whether the device looks rooted: a test-keys build or an su binary on the usual paths.
 */
public final class RootChecker {

    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/su/bin/su"
    };

    private RootChecker() {
    }

    public static boolean isDeviceRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
