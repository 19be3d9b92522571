package com.ixlera.sdk;

/**
 * The SDK version the app ran with before this start.
 */
public class SdkVersionStore {

    public static class Data {
        public static String lastSdkVersion = AppVersionPrefs.getInstance().getLastSdkVersion();
    }
}
