// Stand-in for Huawei HMS Location Kit's FusedLocationProviderClient (com.huawei.hms:location, not
// served): answers from Android's LocationManager, using the providers that fit each request's
// priority.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves location calls from Android's LocationManager and completes each returned Task through
 * TaskCompletionSource before the method returns. That Task holds either a result or the
 * SecurityException that was thrown. Update registrations are kept per callback in a map, and
 * registering the same callback again first removes its old registration. When no provider fitting
 * the priority is enabled, the callback gets one "unavailable" notice on its looper.
 */
public class FusedLocationProviderClient {

    private final LocationManager locationManager;
    private final Map<LocationCallback, Registration> registrations = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest location any provider knows, or null when none knows one. */
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            Location newest = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            source.setResult(newest);
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        removeRegistration(callback);
        Looper callbackLooper = looper != null ? looper : Looper.getMainLooper();
        Registration registration = new Registration(request, callback, new Handler(callbackLooper));
        try {
            List<String> providers = Providers.enabled(locationManager, Providers.forPriority(request.getPriority()));
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, registration, callbackLooper);
            }
            registrations.put(callback, registration);
            if (providers.isEmpty()) {
                registration.handler.post(() -> callback.onLocationAvailability(new LocationAvailability(false)));
            }
            source.setResult(null);
        } catch (SecurityException e) {
            locationManager.removeUpdates(registration);
            source.setException(e);
        }
        return source.getTask();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        removeRegistration(callback);
        source.setResult(null);
        return source.getTask();
    }

    private void removeRegistration(LocationCallback callback) {
        Registration registration = registrations.remove(callback);
        if (registration != null) {
            locationManager.removeUpdates(registration);
        }
    }

    /** Hands locations on to one callback, never more often than its request's fastest interval. */
    private final class Registration implements LocationListener {

        final LocationRequest request;
        final LocationCallback callback;
        final Handler handler;
        /**
         * Long.MIN_VALUE means nothing has been delivered yet, so the first location always passes
         * the fastest-interval check.
         */
        long lastDeliveredAt = Long.MIN_VALUE;

        Registration(LocationRequest request, LocationCallback callback, Handler handler) {
            this.request = request;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public void onLocationChanged(Location location) {
            long now = android.os.SystemClock.elapsedRealtime();
            if (lastDeliveredAt != Long.MIN_VALUE && now - lastDeliveredAt < request.getFastestInterval()) {
                return;
            }
            lastDeliveredAt = now;
            callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        }

        @Override
        public void onProviderEnabled(String provider) {
            callback.onLocationAvailability(new LocationAvailability(true));
        }

        @Override
        public void onProviderDisabled(String provider) {
            boolean anyEnabled = !Providers.enabled(locationManager, Providers.forPriority(request.getPriority())).isEmpty();
            callback.onLocationAvailability(new LocationAvailability(anyEnabled));
        }
    }
}
