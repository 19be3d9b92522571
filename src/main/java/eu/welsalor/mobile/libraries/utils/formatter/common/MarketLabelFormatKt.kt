package eu.welsalor.mobile.libraries.utils.formatter.common

import eu.welsalor.mobile.domain.model.marketconfig.MarketLabel

/**
 * Formats a [MarketLabel] as `"globalName / localName"`.
 */
fun MarketLabel.formatMarketLabel(): String = "$globalName / $localName"
