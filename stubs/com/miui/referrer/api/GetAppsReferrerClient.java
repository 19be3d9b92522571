// Stand-in for Xiaomi GetApps' install referrer client com.miui.referrer.api.GetAppsReferrerClient
// (not served), which af-android-sdk 6.13.0 connects to at init. There is no GetApps store here, so
// as on a device without it the connection reports SERVICE_UNAVAILABLE to its listener and the
// client never becomes ready.
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {
    private static final int SERVICE_UNAVAILABLE = 1;

    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
    }

    public boolean isReady() {
        return false;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        private Builder() {
        }

        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
