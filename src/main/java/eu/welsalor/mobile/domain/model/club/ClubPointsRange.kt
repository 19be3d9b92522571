/*
 * A half-open points band, so a band from 100 to 200 holds 100 and 199 but not 200.
 */
package eu.welsalor.mobile.domain.model.club

data class ClubPointsRange(
    val pointsFrom: ClubPoints,
    val pointsTo: ClubPoints,
) {
    fun containsPoints(clubPoints: ClubPoints): Boolean {
        return pointsFrom.amount <= clubPoints.amount &&
            clubPoints.amount < pointsTo.amount
    }
}
