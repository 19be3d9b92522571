/*
 * Starts periodic market config fetching when the application is created, using the interval from
 * the cart feature set.
 */
package eu.welsalor.mobile.repository.config

import android.app.Application
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.usecase.HandleMarketUnavailable
import eu.welsalor.mobile.domain.usecase.marketconfig.FetchMarketConfigPeriodically
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener
import javax.inject.Inject

class MarketConfigAppLifecycleListener @Inject constructor(
    private val fetchMarketConfigPeriodically: FetchMarketConfigPeriodically,
    private val handleMarketUnavailable: HandleMarketUnavailable,
    private val config: CartFeatureSet,
) : ApplicationLifecycleListener {

    override fun onCreate(application: Application) {
        fetchMarketConfigPeriodically(
            interval = config.marketConfigFetchInterval(),
        ) {
            // The trailing lambda is the callback handed to the fetcher; it runs the
            // market-unavailable handling whenever the fetcher invokes it.
            handleMarketUnavailable()
        }
    }
}
