/*
 * A pickup point that also carries per-day work hours.
 */
package eu.welsalor.mobile.domain.model.pickuppoint

sealed interface PickupPointWithHours : PickupPoint {
    val workHours: List<PickupPointWorkHours>
}
