/*
 * Repeating tick source: scheduleTick registers onTick for every period, and cancel stops further
 * ticks.
 */
package eu.welsalor.mobile.view.promotimer

import kotlin.time.Duration

interface Ticker {
    fun scheduleTick(period: Duration, onTick: () -> Unit)
    fun cancel()
}
