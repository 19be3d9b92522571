// Stand-in for Xiaomi GetApps' install referrer details com.miui.referrer.api.GetAppsReferrerDetails
// (not served): the values the store's referrer service hands back, read from its bundle.
package com.miui.referrer.api;

import android.os.Bundle;

public final class GetAppsReferrerDetails {
    private final Bundle bundle;

    GetAppsReferrerDetails(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getInstallReferrer() {
        return bundle.getString("install_referrer");
    }

    public long getReferrerClickTimestampSeconds() {
        return bundle.getLong("referrer_click_timestamp_seconds");
    }

    public long getInstallBeginTimestampSeconds() {
        return bundle.getLong("install_begin_timestamp_seconds");
    }

    public long getReferrerClickTimestampServerSeconds() {
        return bundle.getLong("referrer_click_timestamp_server_seconds");
    }

    public long getInstallBeginTimestampServerSeconds() {
        return bundle.getLong("install_begin_timestamp_server_seconds");
    }

    public String getInstallVersion() {
        return bundle.getString("install_version");
    }
}
