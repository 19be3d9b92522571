/*
 * Wraps a raw point count in ClubPoints, reading the currency from the market config on every
 * call.
 */
package eu.welsalor.mobile.data.club.mapper.util

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.club.ClubPoints

class ClubPointsMapper(
    private val configStore: MarketConfigStore
) {
    fun toClubPoints(value: Int) =  ClubPoints(
        amount = value,
        currency = configStore.requireConfig().currency
    )
}
