/*
 * Maps a club level change to its display form: only an upcoming change becomes visible, and every
 * other kind hides the notice.
 */
package eu.welsalor.mobile.features.club

import eu.welsalor.mobile.domain.model.club.ClubLevelChange
import eu.welsalor.mobile.features.club.level.toClubLevel
import eu.welsalor.mobile.utils.datetime.toDashedString

fun ClubLevelChange.toClubLevelVisibility() = when (this) {
    is ClubLevelChange.Upcoming -> {
        ClubLevelVisibility.Visible(
            levelAfterDegradation.toClubLevel().nameResId,
            levelDegradationDate.toDashedString()
        )
    }
    else -> ClubLevelVisibility.Hidden
}
