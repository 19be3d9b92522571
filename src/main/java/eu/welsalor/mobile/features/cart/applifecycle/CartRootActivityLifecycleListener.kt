/*
 * Reacts to an activity event by collecting the login state together with the market config and,
 * on each emission, either refreshing the cart or resetting the cart counter. The collection runs
 * in the injected scope, so its lifetime follows that scope rather than the activity. Each
 * onActivity call starts a separate collection.
 */
package eu.welsalor.mobile.features.cart.applifecycle

import android.app.Activity
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.usecase.cart.RefreshCart
import eu.welsalor.mobile.domain.usecase.cart.ResetCartItemsCount
import eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

internal class CartRootActivityLifecycleListener(
    private val loginStore: SessionStore,
    private val marketConfigStore: MarketConfigStore,
    private val refreshCart: RefreshCart,
    private val resetCartCount: ResetCartItemsCount,
    private val config: CartFeatureSet,
    private val scope: CoroutineScope,
) : ActivityLifecycleListener {

    override fun onActivity(activity: Activity) {
        refreshCart(scope)
    }

    private fun refreshCart(scope: CoroutineScope): Job {
        // combine emits once both flows have produced a value and again whenever either changes;
        // the market config value is ignored, so a config change only triggers another pass.
        return combine(loginStore.observeLoggedIn(), marketConfigStore.configFlow) { isLoggedIn, _ ->
            refreshOrResetCart(isLoggedIn)
        }
            .launchIn(scope)
    }

    // Refreshes the cart when enabled in config, otherwise resets the counter for logged-out users.
    private suspend fun refreshOrResetCart(isLoggedIn: Boolean) {
        // The config check comes first, so with counter refresh on, the cart is refreshed whatever
        // the login state and no reset happens; with it off, a logged-in user gets neither.
        when {
            config.isCartCounterRefresh() -> {
                refreshCart.refresh()
            }
            !isLoggedIn -> {
                resetCartCount.resetCount()
            }
        }
    }
}
