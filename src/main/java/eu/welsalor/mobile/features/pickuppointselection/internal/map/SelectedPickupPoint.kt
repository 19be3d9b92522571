/*
 * Holds the pickup point chosen on the map, its working hours and flags that steer the selection
 * animation and camera movement.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map

import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.WorkingHours

internal data class SelectedPickupPoint(
    val pickupPoint: PickupPoint,
    val workHoursState: WorkingHours,
    val isAnimatedSelection: Boolean,
    val shouldMoveCamera: Boolean,
)
