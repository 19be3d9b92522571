/*
 * UI form of a configured club level; only its points range can be read from outside.
 */
package eu.welsalor.mobile.features.club.level

import eu.welsalor.mobile.domain.model.club.ClubPointsRange
import eu.welsalor.mobile.domain.model.country.CountryCode

data class UiClubConfigLevel(
    private val clubLevel: UiClubLevel,
    private val name: String,
    private val countryCode: CountryCode?,
    val clubPointsRange: ClubPointsRange,
)
