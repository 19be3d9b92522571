/*
 * Keeps the market config refreshed on a timer and reports runs of failed updates. The failure
 * watcher reads the cache's result flow and is launched before the update loop, and both run in
 * the given scope.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigCache
import eu.welsalor.mobile.libraries.utils.flow.consecutiveFailures
import eu.welsalor.mobile.utils.coroutines.android.launchAndLoopInForeground
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration

class FetchMarketConfigPeriodically(
    private val coroutineScope: CoroutineScope,
    private val updateMarketConfig: UpdateMarketConfig,
    private val resultBus: MarketConfigCache,
) {
    operator fun invoke(interval: Duration, onConsecutiveFailures: suspend () -> Unit) {
        // Notify once three config updates in a row have failed
        resultBus.getConfigResults()
            .consecutiveFailures(threshold = 3)
            .onEach { onConsecutiveFailures() }
            .launchIn(coroutineScope)

        // Each call to invoke starts another watcher and another loop, so two calls give two
        // independent update loops.
        coroutineScope.launchAndLoopInForeground(interval) { updateMarketConfig() }
    }
}
