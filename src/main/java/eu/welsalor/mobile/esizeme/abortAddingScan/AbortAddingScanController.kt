/*
 * Turns UI abort requests into a hot event stream for collectors, and publishes the abort result
 * to the injected result sink when asked.
 */
package eu.welsalor.mobile.esizeme.abortAddingScan

import eu.welsalor.mobile.esizeme.flow.result.ResultSink
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AbortAddingScanController @Inject constructor(
    private val resultEmitter: ResultSink
) {
    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never suspends or fails, and only the
     * newest pending request is kept.
     */
    private val abortRequests = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val abortEvents: SharedFlow<Unit> = abortRequests.asSharedFlow()

    fun emitAbortResult() {
        resultEmitter.publish(AbortAddingScanResult)
    }

    fun requestAbort() {
        abortRequests.tryEmit(Unit)
    }
}
