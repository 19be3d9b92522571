// Stand-in for Huawei HMS Location Kit's LocationSettingsResponse (com.huawei.hms:location, not
// served): which location providers are on.
package com.huawei.hms.location;

public class LocationSettingsResponse {

    private final boolean gpsUsable;
    private final boolean networkLocationUsable;

    public LocationSettingsResponse(boolean gpsUsable, boolean networkLocationUsable) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
    }

    public boolean isGpsUsable() {
        return gpsUsable;
    }

    public boolean isNetworkLocationUsable() {
        return networkLocationUsable;
    }

    public boolean isLocationUsable() {
        return gpsUsable || networkLocationUsable;
    }
}
