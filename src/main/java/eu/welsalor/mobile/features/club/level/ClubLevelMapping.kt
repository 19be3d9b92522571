/*
 * Maps each domain club level one-to-one onto the UI level of the same name.
 */
package eu.welsalor.mobile.features.club.level

import eu.welsalor.mobile.domain.model.club.ClubLevel

fun ClubLevel.toClubLevel() = when (this) {
    ClubLevel.Gold -> UiClubLevel.Gold
    ClubLevel.Silver -> UiClubLevel.Silver
    ClubLevel.Standard -> UiClubLevel.Standard
}
