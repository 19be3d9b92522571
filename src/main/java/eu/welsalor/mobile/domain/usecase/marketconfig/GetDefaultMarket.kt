/*
 * Chooses a market by the device locale's country, then its language, then PL, then the first in
 * the list; an empty list gives null. Example: de_AT with no AT market but a market with langCode
 * de picks that market.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.model.marketconfig.Market
import java.util.Locale

class GetDefaultMarket {
    private val polishLocale = Locale("pl", "PL")

    fun selectDefaultMarket(
        markets: List<Market>
    ): Market? {
        val currentLocale = Locale.getDefault()
        return markets.find {
            it.config.countryCode.value.equals(currentLocale.country, ignoreCase = true)
        } ?: markets.find {
            it.config.langCode.equals(currentLocale.language, ignoreCase = true)
        } ?: markets.find {
            it.config.countryCode.value.equals(polishLocale.country, ignoreCase = true)
        } ?: markets.firstOrNull()
    }
}
