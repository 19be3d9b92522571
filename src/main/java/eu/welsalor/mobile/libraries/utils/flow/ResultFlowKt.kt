package eu.welsalor.mobile.libraries.utils.flow

import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits the failure every time [threshold] failures arrive in a row; a success resets the count.
 */
fun <T> Flow<Result<T>>.consecutiveFailures(
    threshold: Int,
): Flow<Throwable> = flow {
    // The flow body runs only when collected, so a threshold below 2 throws
    // IllegalArgumentException then, not when this is called.
    require(threshold >= 2) {
        "Consecutive failures count should be at least 2, but was $threshold"
    }

    collect(ConsecutiveFailuresCollector(threshold, this))
}
