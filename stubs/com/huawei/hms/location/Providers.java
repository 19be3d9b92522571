// Part of the Huawei HMS Location Kit stand-in (com.huawei.hms:location, not served): which Android
// location providers answer a request of a given priority.
package com.huawei.hms.location;

import android.location.LocationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Maps a priority to Android providers in order of preference, treating unknown priorities as
 * balanced; enabled keeps only those that are present and switched on.
 */
final class Providers {

    private Providers() {
    }

    static List<String> forPriority(int priority) {
        switch (priority) {
            case LocationRequest.PRIORITY_HIGH_ACCURACY:
                return Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);
            case LocationRequest.PRIORITY_LOW_POWER:
                return Arrays.asList(LocationManager.NETWORK_PROVIDER);
            case LocationRequest.PRIORITY_NO_POWER:
                return Arrays.asList(LocationManager.PASSIVE_PROVIDER);
            default:
                return Arrays.asList(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER);
        }
    }

    static List<String> enabled(LocationManager manager, List<String> providers) {
        List<String> result = new ArrayList<>();
        for (String provider : providers) {
            if (manager.getAllProviders().contains(provider) && manager.isProviderEnabled(provider)) {
                result.add(provider);
            }
        }
        return result;
    }
}
