package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import androidx.lifecycle.j1
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import kotlinx.coroutines.q0

interface LocationPermissionRequester {
    fun j1.requestLocation(
        onSuccess: (location: MapCoordinates) -> Unit,
        onPermanentlyDenied: () -> Unit,
    )

    /**
     * Unlike onSuccess, this result can be null.
     */
    fun j1.requestLocationAsync(): q0<MapCoordinates?>
}
