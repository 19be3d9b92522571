/*
 * Maps the market configuration, login and notification-agreement flags to a MarketSetupStatus,
 * checking them in a fixed priority order.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.inapppermissions.NotificationPreferences
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore

public class GetMarketState(
    private val marketConfigStore: MarketConfigStore,
    private val notificationPermissionStore: NotificationPreferences,
    private val loginStore: SessionStore,
) {
    private fun isMarketHadBeenSetBefore(): Boolean = marketConfigStore.hasConfig()

    private fun isMarketSet(): Boolean = marketConfigStore.isLoaded

    private fun isNotLoggedIn(): Boolean = !loginStore.isLoggedIn()

    private fun shouldRequestNotificationPermission(): Boolean = notificationPermissionStore.isNotificationsAgreement()

    public fun getMarketState(): MarketSetupStatus {
        // The first match wins. A loaded config gives MarketIsSet whether or not one was stored,
        // and a stored but unloaded config gives MarketHadBeenSetBefore. With neither, a
        // logged-out user with notification agreement gets MarketsNotUsedBefore, and every other
        // case falls back to MarketNotSetButUsedPolish.
        return when {
            isMarketSet() -> MarketSetupStatus.MarketIsSet
            isMarketHadBeenSetBefore() -> MarketSetupStatus.MarketHadBeenSetBefore
            isNotLoggedIn() && shouldRequestNotificationPermission() -> MarketSetupStatus.MarketsNotUsedBefore
            else -> MarketSetupStatus.MarketNotSetButUsedPolish
        }
    }
}
