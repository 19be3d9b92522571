// Stand-in for AppsFlyer's Google Play licence check com.appsflyer.lvl.AppsFlyerLVL (com.appsflyer:lvl,
// not served), which af-android-sdk 6.13.0 calls at init: there is no licensing service here, so every
// check is refused and the listener gets a failure, never signed data.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("Licensing service not available"));
    }
}
