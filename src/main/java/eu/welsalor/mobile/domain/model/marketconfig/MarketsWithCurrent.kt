/*
 * Pairs the list of markets with the currently set market; nothing checks that it is in the list.
 */
package eu.welsalor.mobile.domain.model.marketconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class MarketsWithCurrent(
    val markets: List<Market>,
    val currentlySetMarket: Market,
) : Parcelable
