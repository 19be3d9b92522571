/*
 * Subtracts from a ClubPoints amount and never goes below zero, so 3 minus 5 gives 0.
 */
package eu.welsalor.mobile.domain.model.club

fun ClubPoints.subtractPoints(value: Int): ClubPoints {
    val newAmount = (amount - value).coerceAtLeast(0)
    return copy(amount = newAmount)
}
