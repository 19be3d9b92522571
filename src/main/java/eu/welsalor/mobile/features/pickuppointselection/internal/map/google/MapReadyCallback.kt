/*
 * Lets a coroutine suspend until the Maps SDK delivers its GoogleMap, by resuming the waiting
 * continuation.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class MapReadyCallback(
    private val continuation: CancellableContinuation<GoogleMap>
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        // If the waiting coroutine was already cancelled, the map is dropped; a second resume on
        // the same continuation throws.
        continuation.resume(googleMap)
    }
}
