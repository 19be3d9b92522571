/*
 * Handles an unavailable market by showing a dialog, refreshing the market config, logging the
 * user out locally and then restarting the app. The config store and logout use case are held
 * behind dagger.Lazy, so neither is created until resetMarketAndLogout runs.
 */
package eu.welsalor.mobile.domain.usecase

import dagger.Lazy
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.usecase.authentication.LogoutUserLocally
import eu.welsalor.mobile.navigation.domain.usecase.RestartApp
import eu.welsalor.mobile.navigation.domain.usecase.ShowMarketDisabledDialog

class HandleMarketUnavailable(
    private val showMarketDisabledDialog: ShowMarketDisabledDialog,
    private val restartApplication: RestartApp,
    private val marketConfigStoreLazy: Lazy<MarketConfigStore>,
    private val logoutUserLocallyLazy: Lazy<LogoutUserLocally>,
) {

    /**
     * The config store is refreshed before the local logout runs.
     */
    private fun resetMarketAndLogout() {
        marketConfigStore.refresh()
        logoutUserLocally.logoutLocally()
    }

    /**
     * dagger.Lazy creates the instance on the first get() and returns that same instance on later
     * calls.
     */
    private val logoutUserLocally: LogoutUserLocally
        get() = logoutUserLocallyLazy.get()

    /**
     * This getter is resolved on first access in the same way as logoutUserLocally.
     */
    private val marketConfigStore: MarketConfigStore
        get() = marketConfigStoreLazy.get()

    // Informs the user first, then clears local state and restarts the app.
    suspend operator fun invoke() {
        // The dialog comes first, so the user sees it before the app restarts.
        showMarketDisabledDialog.showMarketDisabledDialog()
        resetMarketAndLogout()
        restartApplication()
    }
}
