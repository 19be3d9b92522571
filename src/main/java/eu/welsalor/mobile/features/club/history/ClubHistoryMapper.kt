/*
 * Turns a loaded club history result into a screen state. A failure becomes Error, an empty list
 * becomes Empty, and any other list is sorted newest first and turned into display rows.
 */
package eu.welsalor.mobile.features.club.history

import eu.welsalor.mobile.domain.model.club.ClubHistory
import eu.welsalor.mobile.features.club.formatReward
import eu.welsalor.mobile.features.club.formatSignedPoints
import eu.welsalor.mobile.utils.datetime.toDottedString
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow

class ClubHistoryMapper {

    /**
     * A missing date or store name becomes an empty string. The multiplied gross reward is filled
     * only when the multiplier is above 1.0: 1.0 gives null, 1.5 gives the formatted reward.
     */
    private fun ClubHistory.toHistoryItem() =
        UiClubHistory(
            salesDate = salesDate?.toDottedString() ?: "",
            storeName = storeName ?: "",
            numberOfPoints = numberOfPoints.formatSignedPoints(),
            isExpired = isExpired,
            salesGrossWithMultiplier = this.takeIf { it.multiplier > 1.0 }?.formatReward(),
        )

    fun mapResult(result: Result<List<ClubHistory>>) =
        when (val exception = result.exceptionOrNull()) {
            null -> {
                // This branch runs only when exceptionOrNull returned null.
                val value = result.getOrThrow()
                if (value.isEmpty()) {
                    ClubHistoryState.Empty
                } else {
                    ClubHistoryState.Success(
                        value = value
                            .sortedWith(ClubHistoryDateComparator())
                            .map { it.toHistoryItem() },
                    )
                }
            }
            else -> {
                // Every exception maps to the same Error state, and the exception itself is not
                // passed on.
                ClubHistoryState.Error
            }
        }
}
