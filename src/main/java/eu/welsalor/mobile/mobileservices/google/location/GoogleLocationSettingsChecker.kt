/*
 * Runs at most one location settings request at a time and shares its Boolean outcome with every
 * caller waiting on it. A resolution step hands over a continuation, which onActivityResult later
 * resumes with whether the result was RESULT_OK.
 */
package eu.welsalor.mobile.mobileservices.google.location

import android.app.Activity
import eu.welsalor.mobile.mobileservices.core.location.LocationSettingsChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GoogleLocationSettingsChecker(
    private val coroutineScope: CoroutineScope,
    private val locationSettingsRequest: GoogleLocationSettingsRequest,
) : LocationSettingsChecker {

    private var pendingContinuation: Continuation<Boolean>? = null
    private val mutex = Mutex()
    /**
     * Created LAZY, so no request runs until the first requestSettings awaits it.
     */
    private var lazyCheck = lazyCheckAndRequestSettings()

    private fun lazyCheckAndRequestSettings(): Deferred<Boolean> {
        return coroutineScope.async(start = CoroutineStart.LAZY) {
            launchSettingsRequest()
        }
    }

    /**
     * Stores the continuation that request passes to showResolution, so onActivityResult can
     * resume it later.
     */
    private suspend fun launchSettingsRequest(): Boolean {
        return locationSettingsRequest.request(showResolution = {
            pendingContinuation = it
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int): Boolean {
        // Only request code 10001 is handled; any other code returns false and leaves the result
        // unhandled here.
        if (requestCode != 10001) {
            return false
        }
        // RESULT_OK resumes with true and anything else with false; clearing afterwards keeps a
        // repeated result from resuming the same continuation twice, which would throw.
        pendingContinuation?.resume(resultCode == Activity.RESULT_OK)
        pendingContinuation = null
        return true
    }

    override suspend fun requestSettings(): Boolean {
        mutex.lock()
        try {
            // A finished check is replaced so that the next request asks again
            if (lazyCheck.isCompleted) {
                lazyCheck = lazyCheckAndRequestSettings()
            }
        } finally {
            mutex.unlock()
        }
        // Awaiting outside the lock lets concurrent callers share a running check: a second caller
        // that arrives during a request gets the same Deferred and its result.
        return lazyCheck.await()
    }
}
