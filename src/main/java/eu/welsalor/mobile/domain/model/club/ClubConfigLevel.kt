/*
 * One club level with its name, optional country and points band.
 */
package eu.welsalor.mobile.domain.model.club

import eu.welsalor.mobile.domain.model.country.CountryCode

data class ClubConfigLevel(
    val clubLevel: ClubLevel,
    val name: String,
    val countryCode: CountryCode?,
    val clubPointsRange: ClubPointsRange,
) {
    /**
     * pointsFrom minus one, floored at zero: a band from 500 gives 499, one from 0 stays 0.
     */
    val pointsBeforeRange: ClubPoints
        get() = clubPointsRange.pointsFrom.subtractPoints(1)
}
