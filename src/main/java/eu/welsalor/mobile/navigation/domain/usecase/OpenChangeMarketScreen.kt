/*
 * Opens the external change market screen with the given markets and suspends until the navigator
 * returns a result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.marketconfig.MarketsWithCurrent
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest

class OpenChangeMarketScreen(
    private val navigator: Navigator
) {

    suspend fun open(markets: MarketsWithCurrent) {
        // The result of navigateForResult is discarded here, and shouldSaveButtonConfirmChange is
        // always true for this caller.
        navigator.navigateForResult(
            NavigationRequest.External.ChangeMarketScreen(
                markets = markets,
                shouldSaveButtonConfirmChange = true,
            )
        )
    }
}
