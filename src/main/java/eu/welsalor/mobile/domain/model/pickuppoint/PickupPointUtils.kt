/*
 * Extension helpers on PickupPoint that branch on the concrete subtype: one rebuilds the point
 * with a distance in meters, the other reads a text only stores carry.
 */
package eu.welsalor.mobile.domain.model.pickuppoint

import eu.welsalor.mobile.domain.model.location.Distance

/**
 * Throws IllegalArgumentException for any subtype other than the three listed.
 */
fun PickupPoint.withDistance(distance: Double): PickupPoint = when (this) {
    is ParcelLocker -> copy(distance = Distance.ofMeters(distance))
    is DhlParcelShop -> copy(distance = Distance.ofMeters(distance))
    is PickupStore -> copy(distance = Distance.ofMeters(distance))
    else -> throw IllegalArgumentException("Unknown pickup point type: $this")
}

fun PickupPoint.getDeliveryTimeDescription(): String? =
    if (this is PickupStore) deliveryTimeDescription else null
