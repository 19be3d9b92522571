/*
 * Mapper output for ClubScoreView: the current level, where null leaves badges unchanged, plus
 * per-level texts.
 */
package eu.welsalor.mobile.features.club.clubScore

import eu.welsalor.mobile.features.club.level.UiClubLevel

internal data class UiClubScore(
    val level: UiClubLevel?,
    val levelDescriptions: List<LevelDescription>,
)
