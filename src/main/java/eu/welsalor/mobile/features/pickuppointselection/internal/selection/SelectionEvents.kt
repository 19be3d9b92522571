/*
 * Defines the contract for a stream of selection events, and the events themselves: a chosen point
 * with its transport method, dismiss, back, and a request to show a point on the map.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.selection

import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import kotlinx.coroutines.flow.Flow

internal interface SelectionEvents {
    val events: Flow<SelectionEvent>

    suspend fun emitEvent(event: SelectionEvent)

    sealed class SelectionEvent {
        data class SelectedPoint(
        val transportMethod: ChoosableTransportMethod,
        val pickupPoint: PickupPoint
        ) : SelectionEvent()
        object Dismiss : SelectionEvent()
        object Back : SelectionEvent()
        data class ShowPointOnMap(val pickupPoint: PickupPoint) : SelectionEvent()
    }
}
