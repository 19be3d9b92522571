package eu.welsalor.mobile.screens.root

import eu.welsalor.mobile.domain.usecase.GetMarketState
import eu.welsalor.mobile.domain.usecase.MarketSetupStatus

/**
 * A market that is set, or was set before, opens the main screen; without one the market chooser
 * comes first.
 */
class SelectInitialScreen(
    private val getMarketState: GetMarketState,
) {
    fun select(): RootDestination = when (getMarketState.getMarketState()) {
        MarketSetupStatus.MarketIsSet,
        MarketSetupStatus.MarketHadBeenSetBefore,
        -> RootDestination.Main
        MarketSetupStatus.MarketsNotUsedBefore,
        MarketSetupStatus.MarketNotSetButUsedPolish,
        -> RootDestination.MarketChooser
    }
}
