/*
 * Takes a code posted by page JavaScript: 1 calls onReset, and any other value, null included,
 * calls onReady.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

import android.webkit.JavascriptInterface

internal class ReportBugFinishedBridge(
    private val callbacks: WebCallbacks,
) {
    @JavascriptInterface
    fun postMessage(error: Int?) {
        when (error) {
            1 -> callbacks.onReset()
            else -> callbacks.onReady()
        }
    }
}
