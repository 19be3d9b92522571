// Stand-in for Huawei HMS Location Kit's LocationResult (com.huawei.hms:location, not served).
package com.huawei.hms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

/**
 * Wraps the given list read-only; getLastLocation gives its final entry, or null when the list is
 * empty.
 */
public class LocationResult {

    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = Collections.unmodifiableList(locations);
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    public List<Location> getLocations() {
        return locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
