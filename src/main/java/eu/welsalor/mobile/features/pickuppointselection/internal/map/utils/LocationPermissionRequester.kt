/*
 * Declares location requests scoped to a ViewModel. One reports through success and
 * permanently-denied callbacks, and the other returns a Deferred that may hold null.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import kotlinx.coroutines.Deferred

interface LocationPermissionRequester {
    fun ViewModel.requestLocation(
        onSuccess: (location: MapCoordinates) -> Unit,
        onPermanentlyDenied: () -> Unit,
    )

    fun ViewModel.requestLocationAsync(): Deferred<MapCoordinates?>
}
