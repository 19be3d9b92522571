/*
 * Runs the Huawei location-settings request once and shares its outcome. The lazily started
 * Deferred is begun by the first requestSettings call, and concurrent callers await the same
 * result; during a settings resolution the request's continuation waits in pendingContinuation
 * until onActivityResult resumes it.
 */
package eu.welsalor.mobile.mobileservices.huawei.location

import android.app.Activity
import eu.welsalor.mobile.mobileservices.core.location.LocationSettingsChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class HuaweiLocationSettingsChecker(
    private val coroutineScope: CoroutineScope,
    private val locationSettingsRequest: HuaweiLocationSettingsRequest
) : LocationSettingsChecker {

    private var pendingContinuation: Continuation<Boolean>? = null

    private val mutex = Mutex()

    private var lazyResult = lazyCheckAndRequestSettings()

    /**
     * Returns true when the request code is consumed; RESULT_OK resumes the waiting check with
     * true, any other result with false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int): Boolean = when (requestCode) {
        // request code of the location settings resolution
        10001 -> {
            pendingContinuation?.resume(resultCode == Activity.RESULT_OK)
            pendingContinuation = null
            true
        }
        else -> false
    }

    override suspend fun requestSettings(): Boolean {
        mutex.withLock {
            // Only a cancelled Deferred, which for a Job includes one that failed, is replaced; a
            // completed one keeps returning its cached result.
            if (lazyResult.isCancelled) {
                lazyResult = lazyCheckAndRequestSettings()
            }
        }
        return lazyResult.await()
    }

    private fun lazyCheckAndRequestSettings(): Deferred<Boolean> {
        return coroutineScope
            .async(start = CoroutineStart.LAZY) { awaitSettings() }
    }

    private suspend fun awaitSettings(): Boolean =
        locationSettingsRequest.request(onResolutionStarted = { continuation ->
            pendingContinuation = continuation
        })
}
