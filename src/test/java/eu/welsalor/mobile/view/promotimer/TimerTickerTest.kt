/*
 * Checks that TimerTicker keeps calling back until cancelled, refuses a second schedule while one
 * runs, and can be scheduled again after cancel.
 */
package eu.welsalor.mobile.view.promotimer

import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.milliseconds

class TimerTickerTest {

    @Test
    fun ticksRepeatUntilCancelledAndASecondScheduleThrows() {
        val ticker = TimerTicker()
        val ticks = CountDownLatch(3)
        ticker.scheduleTick(10.milliseconds) { ticks.countDown() }
        // The latch reaches zero only after three ticks, so this shows the callback repeats.
        assertTrue(ticks.await(2, TimeUnit.SECONDS))
        val second = runCatching { ticker.scheduleTick(10.milliseconds) {} }
        assertTrue(second.exceptionOrNull() is IllegalStateException)
        ticker.cancel()
        // A cancelled ticker can be scheduled again.
        val again = CountDownLatch(1)
        ticker.scheduleTick(10.milliseconds) { again.countDown() }
        assertTrue(again.await(2, TimeUnit.SECONDS))
        // Stops the second schedule so its ticks do not outlive the test.
        ticker.cancel()
    }
}
