package eu.welsalor.mobile.features.products.list.utils

import kotlinx.coroutines.delay
import kotlin.time.Duration

class ExecuteWithMinDelay(
    private val currentTimeProvider: ElapsedRealtimeClock
) {

    /**
     * Runs [block] and then suspends until at least [duration] has passed since it started.
     */
    suspend operator fun <T> invoke(
        duration: Duration,
        block: suspend () -> T
    ): T {
        val startTime = currentTimeProvider.getElapsedRealtime()
        val result: T = block()
        val elapsed = currentTimeProvider.getElapsedRealtime() - startTime

        // Clamped at zero so a slow block returns at once. For example, a 500 ms minimum with a
        // 200 ms block waits 300 ms.
        delay(maxOf(duration.inWholeMilliseconds - elapsed, 0L))

        return result
    }
}
