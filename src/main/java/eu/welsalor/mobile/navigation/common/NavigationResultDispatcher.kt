/*
 * Lets a suspended caller wait for a navigation result: awaitResult stores its continuation under
 * a new request code. Either handleActivityResult or dispatchResult later resumes the continuation
 * under a given code. A code with nothing pending makes either call return false.
 */
package eu.welsalor.mobile.navigation.common

import android.content.Intent
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal object NavigationResultDispatcher {
    // Codes count up from 1 above the highest pending one, so the newest waiter holds the
    // highest code, which callers read as the pending count, and no pending code is reused.
    private val pendingContinuations: MutableMap<Int, Continuation<NavigationResult>> =
        mutableMapOf()

    private fun getNextRequestCode(): Int {
        return getPendingCount() + 1
    }

    private fun resumeWithResult(requestCode: Int, result: NavigationResult): Boolean {
        // Removal happens before resuming, so a second result for the same code finds nothing,
        // returns false, and never resumes a continuation twice.
        val continuation = pendingContinuations[requestCode] ?: return false
        removePending(requestCode)
        continuation.resume(result)
        return true
    }

    private fun removePending(requestCode: Int) {
        pendingContinuations.remove(requestCode)
    }

    fun getPendingCount(): Int {
        // For example, with codes 1 and 3 pending this returns 3, and the next waiter gets code 4.
        return pendingContinuations.keys.maxOrNull() ?: 0
    }

    fun handleActivityResult(requestCode: Int, data: Intent?): Boolean {
        // A null intent or one without the extra returns false and leaves every pending waiter in
        // place.
        val navigationResult: NavigationResult = data
            ?.getParcelableExtra("EXTRA_NAVIGATION_RESULT")
            ?: return false

        return resumeWithResult(requestCode, navigationResult)
    }

    fun dispatchResult(requestCode: Int, result: NavigationResult): Boolean {
        return resumeWithResult(requestCode, result)
    }

    fun awaitResult(continuation: Continuation<NavigationResult>) {
        pendingContinuations[getNextRequestCode()] = continuation
    }
}
