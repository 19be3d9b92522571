/*
 * Holds one level's name and description, which ClubScoreView writes into that level's text views.
 */
package eu.welsalor.mobile.features.club.clubScore

import eu.welsalor.mobile.features.club.level.UiClubLevel

internal class LevelDescription(
    val clubLevel: UiClubLevel,
    val name: String,
    val description: String,
)
