// Stand-in for Xiaomi GetApps' install referrer listener com.miui.referrer.api.GetAppsReferrerStateListener
// (not served), which af-android-sdk 6.13.0 implements to read the GetApps store's install referrer.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
