// Stand-in for Huawei HMS Location Kit's SettingsClient (com.huawei.hms:location, not served): the
// settings are met when a provider fitting a request is on; otherwise the failure can be resolved
// on the system's location settings screen.
package com.huawei.hms.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.ResolvableApiException;

public class SettingsClient {

    /** Status code of a failure the user can resolve. */
    public static final int RESOLUTION_REQUIRED = 6;

    private final LocationManager locationManager;

    SettingsClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        boolean satisfied = true;
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            if (Providers.enabled(locationManager, Providers.forPriority(locationRequest.getPriority())).isEmpty()) {
                satisfied = false;
            }
        }
        if (satisfied) {
            source.setResult(new LocationSettingsResponse(
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER),
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)));
        } else {
            source.setException(new ResolvableApiException(
                RESOLUTION_REQUIRED,
                "Location settings are not satisfied",
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        }
        return source.getTask();
    }
}
