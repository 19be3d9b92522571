/*
 * Pairs a market with whether its row is shown as selected.
 */
package eu.welsalor.mobile.features.marketconfig.chooserlist

import eu.welsalor.mobile.domain.model.marketconfig.Market

data class SelectableMarket(
    val market: Market,
    val isSelected: Boolean,
)
