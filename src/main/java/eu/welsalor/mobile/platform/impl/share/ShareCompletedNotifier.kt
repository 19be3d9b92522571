/*
 * Turns a share flow into a suspending result. awaitCompletion parks the caller's continuation,
 * and whichever of notifyCompleted or checkCompletion runs first resumes it. Both then clear the
 * pending state, so a later call finds no continuation and does nothing, which avoids the
 * exception a second resume would throw.
 */
package eu.welsalor.mobile.platform.impl.share

import eu.welsalor.mobile.platform.api.Clipboard
import eu.welsalor.mobile.platform.api.model.ConfirmationResult
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ShareCompletedNotifier @Inject constructor(
    private val clipboard: Clipboard,
) {
    private var pendingText: String? = null
    private var pendingContinuation: Continuation<ConfirmationResult>? = null

    suspend fun awaitCompletion(
        text: String,
    ): ConfirmationResult = suspendCoroutine { continuation ->
        pendingText = text
        pendingContinuation = continuation
    }

    fun checkCompletion() {
        // A clipboard holding exactly the shared text counts as Completed; any other content
        // counts as Cancelled.
        if (clipboard.getText() == pendingText) {
            pendingContinuation?.resume(ConfirmationResult.Completed)
        } else {
            pendingContinuation?.resume(ConfirmationResult.Cancelled)
        }
        clearPending()
    }

    fun notifyCompleted() {
        pendingContinuation?.resume(ConfirmationResult.Completed)
        clearPending()
    }

    private fun clearPending() {
        pendingText = null
        pendingContinuation = null
    }
}
