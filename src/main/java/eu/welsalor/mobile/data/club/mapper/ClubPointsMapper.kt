/*
 * Converts the raw points value into domain points tagged with the market's currency.
 */
package eu.welsalor.mobile.data.club.mapper

import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.club.ClubPoints

class ClubPointsMapper(
    private val marketConfigStore: MarketConfigStore,
) {

    fun toClubPoints(noOfPoints: Double?): ClubPoints = when (noOfPoints) {
        // Null points throw, and toInt truncates toward zero, so 12.9 gives 12.
        null -> throw ApiParseException("no_of_points == null")
        else -> ClubPoints(noOfPoints.toInt(), marketConfigStore.requireConfig().currency)
    }
}
