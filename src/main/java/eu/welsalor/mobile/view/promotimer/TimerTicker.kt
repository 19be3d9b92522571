/*
 * Runs a callback repeatedly at a fixed rate on a java.util.Timer background thread, starting
 * immediately.
 */
package eu.welsalor.mobile.view.promotimer

import java.util.Timer
import java.util.TimerTask
import kotlin.time.Duration

class TimerTicker : Ticker {
    private var timer: Timer? = null

    override fun scheduleTick(period: Duration, onTick: () -> Unit) {
        // Only one schedule may be active at a time, so cancel must be called before scheduling
        // again.
        check(timer == null) { "Timer is already ticking." }
        // The non-daemon thread keeps running until cancel is called.
        timer = Timer(/* isDaemon = */ false)
            .also {
                it.scheduleAtFixedRate(
                    object : TimerTask() {
                        override fun run() = onTick()
                    },
                    /* delay = */ 0,
                    period.inWholeMilliseconds,
                )
            }
    }

    override fun cancel() {
        timer?.cancel()
        timer = null
    }
}
