/*
 * Turns a config into a flow of timer states by recomputing the state from the clock on each
 * one-second tick, and cancels the ticker when the collector stops.
 */
package eu.welsalor.mobile.view.promotimer

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.threeten.bp.Clock
import kotlin.time.Duration.Companion.seconds

class PromoTimerFactory(
    private val clock: Clock = Clock.systemUTC(),
    private val ticker: Ticker = TimerTicker(),
) {
    private fun createState(config: PromoTimerConfig): PromoTimerState {
        return PromoTimerState.create(clock, config)
    }

    fun newTimer(config: PromoTimerConfig): Flow<PromoTimerState> = callbackFlow {
        ticker.scheduleTick(period = 1.seconds) {
            trySend(createState(config))
        }
        // awaitClose keeps the callbackFlow open between ticks; without it the flow would end
        // right after scheduling and no tick would ever be delivered.
        awaitClose { ticker.cancel() }
    }
}
