package eu.welsalor.mobile.navigation.common

import android.content.Intent
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal object NavigationResultDispatcher {
    // Incremented on registration and decremented on removal, so it also tracks the pending count.
    private var nextRequestCode: Int = 0
    private val pendingContinuations: MutableMap<Int, Continuation<NavigationResult>> =
        mutableMapOf()

    private fun getNextRequestCode(): Int {
        return ++nextRequestCode
    }

    /**
     * The entry is removed before resuming, so the continuation is resumed at most once and a
     * repeated result for the same code returns false.
     */
    private fun resumeWithResult(requestCode: Int, result: NavigationResult): Boolean {
        val continuation = pendingContinuations[requestCode] ?: return false
        removePending(requestCode)
        continuation.resume(result)
        return true
    }

    private fun removePending(requestCode: Int) {
        pendingContinuations.remove(requestCode)
        nextRequestCode--
    }

    fun getPendingCount(): Int {
        return nextRequestCode
    }

    /**
     * Returns false when data is null, lacks the extra, or no continuation waits on requestCode.
     */
    fun handleActivityResult(requestCode: Int, data: Intent?): Boolean {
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
