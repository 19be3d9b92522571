/*
 * Picks the level-change state for a club member from the configured levels, the member status and
 * a clock that gives today's date.
 */
package eu.welsalor.mobile.features.club.level

import eu.welsalor.mobile.domain.model.club.ClubConfigLevel
import eu.welsalor.mobile.domain.model.club.ClubLevel
import eu.welsalor.mobile.domain.model.club.ClubLevelChange
import eu.welsalor.mobile.domain.model.club.ClubMemberStatus
import eu.welsalor.mobile.domain.model.club.utils.requireLevelForPoints
import org.threeten.bp.Clock
import org.threeten.bp.LocalDate

/**
 * Reads the points at the start of the member's current level range and resolves which level those
 * points fall into. Any failure, such as no configured level matching the member's level, yields
 * Initial.
 */
fun resolveStatus(
    levels: List<ClubConfigLevel>,
    status: ClubMemberStatus,
    clock: Clock,
) = runCatching {
    val currentPoints = levels
        .first { it.clubLevel == status.clubLevel }
        .pointsBeforeRange
    val pointsLevel = levels.requireLevelForPoints(currentPoints)
    computeStatus(status, clock, pointsLevel)
}.getOrDefault(ClubLevelChange.Initial)

/**
 * The checks run in order, so the first match wins: same level gives Expired, no date gives
 * Inactive, a passed date gives Pending, more than 30 days left gives Active, otherwise Upcoming.
 * Example: today is 1 March and the date is 20 March; minusDays(30) gives 18 Feb, which is not
 * after today, so the result is Upcoming.
 */
private fun computeStatus(
    updatedClubMemberStatus: ClubMemberStatus,
    clock: Clock,
    nextLevel: ClubLevel,
): ClubLevelChange {
    val degradationDate = updatedClubMemberStatus.levelDegradationDate
    return when {
        nextLevel == updatedClubMemberStatus.clubLevel -> ClubLevelChange.Expired
        degradationDate == null -> ClubLevelChange.Inactive
        LocalDate.now(clock) > degradationDate -> ClubLevelChange.Pending
        // More than 30 days remain until the degradation date
        degradationDate.minusDays(30) > LocalDate.now(clock) -> ClubLevelChange.Active
        else -> ClubLevelChange.Upcoming(
            levelAfterDegradation = nextLevel,
            levelDegradationDate = degradationDate,
        )
    }
}
