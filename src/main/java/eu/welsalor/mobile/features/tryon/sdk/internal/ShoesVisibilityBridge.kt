/*
 * Forwards each visibility flag posted by page JavaScript straight to callbacks.setVisible.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

import android.webkit.JavascriptInterface

internal class ShoesVisibilityBridge(
    private val callbacks: WebCallbacks,
) {
    @JavascriptInterface
    fun postMessage(isVisible: Boolean) {
        callbacks.setVisible(isVisible)
    }
}
