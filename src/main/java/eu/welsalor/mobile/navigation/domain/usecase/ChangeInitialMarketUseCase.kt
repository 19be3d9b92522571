/*
 * Opens the external market-change screen with the given markets and suspends until that screen
 * returns, turning its navigation result into a small two-case outcome for the caller.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.marketconfig.Market
import eu.welsalor.mobile.domain.model.marketconfig.MarketsWithCurrent
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class ChangeInitialMarketUseCase(
    private val navigator: Navigator,
) {
    /**
     * Only a MarketSelected result yields a market; any other result type maps to NoSelection, so
     * callers never handle the raw NavigationResult. The request tells the screen's save button
     * not to confirm the change.
     */
    suspend operator fun invoke(markets: MarketsWithCurrent): ChangeInitialMarketResult =
        when (
            val result = navigator.navigateForResult(
                NavigationRequest.External.ChangeMarketScreen(
                    markets = markets,
                    shouldSaveButtonConfirmChange = false,
                ),
            )
        ) {
            is NavigationResult.MarketSelected -> ChangeInitialMarketResult.MarketSelected(result.market)
            else -> ChangeInitialMarketResult.NoSelection
        }

    sealed class ChangeInitialMarketResult {
        object NoSelection : ChangeInitialMarketResult()
        data class MarketSelected(val market: Market) : ChangeInitialMarketResult()
    }
}
