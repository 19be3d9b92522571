/*
 * Converts domain club configuration levels to UI form one by one, mapping the level enum and
 * copying the other fields.
 */
package eu.welsalor.mobile.features.club.level

import eu.welsalor.mobile.domain.model.club.ClubConfigLevel

fun ClubConfigLevel.toConfigLevel() = UiClubConfigLevel(
    clubLevel = clubLevel.toClubLevel(),
    name = name,
    countryCode = countryCode,
    clubPointsRange = clubPointsRange,
)

fun List<ClubConfigLevel>.toConfigLevels() = map(ClubConfigLevel::toConfigLevel)
