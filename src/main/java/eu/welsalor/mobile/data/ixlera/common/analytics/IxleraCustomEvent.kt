/*
 * Pairs an action and label with built parameters and converts them, in that order, into the SDK's
 * CustomEvent.
 */
package eu.welsalor.mobile.data.ixlera.common.analytics

import com.ixlera.sdk.event.model.CustomEvent

data class IxleraCustomEvent(
    val action: String,
    val label: String,
    val eventParams: IxleraEventParams,
) {
    fun toCustomEvent(): CustomEvent {
        return CustomEvent(action, label, eventParams.toTrackerParams())
    }
}
