/*
 * States of a member's club level; every case is a singleton except Upcoming, which holds the
 * lower level and the date of the drop.
 */
package eu.welsalor.mobile.domain.model.club

import org.threeten.bp.LocalDate

sealed class ClubLevelChange {
    object Initial : ClubLevelChange()

    object Pending : ClubLevelChange()

    object Active : ClubLevelChange()

    object Expired : ClubLevelChange()

    object Inactive : ClubLevelChange()

    data class Upcoming(
        val levelAfterDegradation: ClubLevel,
        val levelDegradationDate: LocalDate,
    ) : ClubLevelChange()
}
