/*
 * Turns page progress into a whole percent clamped to 0–100, so 57.6 gives 58 and 120.3 gives 100.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

import android.webkit.JavascriptInterface
import kotlin.math.roundToInt

internal class ProgressBridge(private val callbacks: WebCallbacks) {

    @JavascriptInterface
    fun postMessage(percent: Double) {
        callbacks.onProgress(percent.roundToInt().clamp(0, 100))
    }
}
