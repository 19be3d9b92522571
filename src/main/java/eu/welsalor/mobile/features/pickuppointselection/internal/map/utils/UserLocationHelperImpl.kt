/*
 * Requests location permission in a ViewModel's coroutine scope and, once it is granted, reads the
 * user's current coordinates from ObtainUserLocation. requestLocation reports through callbacks,
 * while requestLocationAsync returns a Deferred that yields the coordinates or null.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.location.LocationResult
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.domain.usecase.location.ObtainUserLocation
import eu.welsalor.mobile.domain.usecase.permissions.RequestLocationPermissionAndImprovedAccuracy
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class UserLocationHelperImpl(
    private val requestLocationPermission: RequestLocationPermissionAndImprovedAccuracy,
    private val obtainUserLocation: ObtainUserLocation
) : LocationPermissionRequester {

    override fun ViewModel.requestLocation(
        onSuccess: (MapCoordinates) -> Unit,
        onPermanentlyDenied: () -> Unit
    ) {
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared, and the callbacks run on that scope's dispatcher.
        viewModelScope.launch {
            val result = requestLocationPermission.invoke(true)
            when (result) {
                is PermissionResult.Denied -> {
                    // A denial that is not permanent, or a location other than Found, ends
                    // silently and calls neither callback.
                    if (result.status == PermissionResult.Denied.DenialReason.Permanently) {
                        onPermanentlyDenied()
                    }
                }

                is PermissionResult.Granted -> {
                    val currentLocation = obtainUserLocation()
                    if (currentLocation is LocationResult.Found) {
                        onSuccess(currentLocation.coordinates)
                    }
                }
            }
        }
    }

    override fun ViewModel.requestLocationAsync(): Deferred<MapCoordinates?> {
        return viewModelScope.async {
            // Passes false where requestLocation passes true. Any result other than Granted, or a
            // location that is not Found, makes the Deferred complete with null.
            val result = requestLocationPermission.invoke(false)
            return@async when (result) {
                PermissionResult.Granted -> {
                    val currentLocation = obtainUserLocation()
                    if (currentLocation is LocationResult.Found) {
                        currentLocation.coordinates
                    } else {
                        null
                    }
                }

                else -> null
            }
        }
    }
}
