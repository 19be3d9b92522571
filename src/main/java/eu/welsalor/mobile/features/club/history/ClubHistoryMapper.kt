package eu.welsalor.mobile.features.club.history

import eu.welsalor.mobile.domain.model.club.ClubHistory
import eu.welsalor.mobile.features.club.formatReward
import eu.welsalor.mobile.features.club.formatSignedPoints
import eu.welsalor.mobile.utils.datetime.formatDate
import eu.welsalor.mobile.utils.result.Result

class ClubHistoryMapper {

    /**
     * A missing sale date or store name becomes an empty string. A reward is shown only when the
     * multiplier is above 1.0; otherwise it stays null.
     */
    private fun ClubHistory.toHistoryItem() =
        ClubHistoryItem(
            date = salesDate?.formatDate() ?: "",
            storeName = storeName ?: "",
            points = numberOfPoints.formatSignedPoints(),
            isExpired = isExpired,
            reward = this.takeIf { it.multiplier > 1.0 }?.formatReward(),
        )

    /**
     * Any failure maps to Error. A successful but empty list maps to Empty, never to an empty
     * Success.
     */
    fun mapResult(result: Result<List<ClubHistory>>) =
        when (val exception = result.exceptionOrNull()) {
            null -> {
                val value = result.getOrThrow()
                if (value.isEmpty()) {
                    ClubHistoryState.Empty
                } else {
                    // Entries are sorted newest first before mapping.
                    ClubHistoryState.Success(
                        clubHistoryList = value
                            .sortedWith(ClubHistoryDateComparator())
                            .map { it.toHistoryItem() },
                    )
                }
            }
            else -> {
                ClubHistoryState.Error
            }
        }
}
