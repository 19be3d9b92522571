/*
 * Counts failures in a stream of results and passes a failure downstream only when the count
 * reaches the threshold; any success, and each passed-on failure, resets the count to zero.
 */
package eu.welsalor.mobile.libraries.utils.flow

import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.flow.FlowCollector

internal class ConsecutiveFailuresCollector<T>(
    private val threshold: Int,
    private val collector: FlowCollector<Throwable>,
) : FlowCollector<Result<T>> {
    private var failureCount = 0

    override suspend fun emit(value: Result<T>) {
        emitResult(value)
    }

    suspend fun emitResult(result: Result<T>) {
        onResult(result)
    }

    private suspend fun onResult(result: Result<T>) {
        result
            .onSuccess { resetFailureCount() }
            .onFailure { emitFailure(it) }
    }

    private suspend fun emitFailure(error: Throwable) {
        // With threshold 3, the first two failures in a row are dropped and the third is emitted.
        if (++failureCount >= threshold) {
            resetFailureCount()
            collector.emit(error)
        }
    }

    private fun resetFailureCount() {
        failureCount = 0
    }
}
