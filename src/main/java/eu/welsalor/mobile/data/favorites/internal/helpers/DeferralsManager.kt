/*
 * Keeps at most one pending coroutine per key. handle starts an async job in the given scope only
 * when the key has no entry, and the job removes its own entry once the action returns success or
 * failure. cancelAll cancels the active jobs and forgets every key.
 */
package eu.welsalor.mobile.data.favorites.internal.helpers

import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class DeferralsManager<T>(private val scope: CoroutineScope) {
    private val pendingJobs = mutableMapOf<T, Deferred<*>>()

    fun cancelAll() {
        pendingJobs.values.forEach { deferred ->
            if (deferred.isActive) deferred.cancel()
        }
        // Clearing lets later handle calls with the same keys start new jobs.
        pendingJobs.clear()
    }

    // Runs the action once per key; the key is released when the action finishes with a result.
    fun <S> handle(key: T, deferrableAction: suspend () -> Result<S>) {
        // A repeat call for a pending key is dropped, not queued, and its action never runs.
        if (pendingJobs.containsKey(key)) return

        val scopedJob = scope.async(start = CoroutineStart.DEFAULT) {
            deferrableAction()
                .onSuccess { removeJob(key) }
                .onFailure { removeJob(key) }
        }

        pendingJobs[key] = scopedJob
    }

    private fun removeJob(key: T) {
        pendingJobs.remove(key)
    }
}
