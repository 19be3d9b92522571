/*
 * Forwards raw image data posted from the page's JavaScript straight to the callbacks.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

import android.webkit.JavascriptInterface

internal class PostedImageBridge(private val callbacks: WebCallbacks) {

    @JavascriptInterface
    fun postMessage(rawImageData: String) {
        callbacks.onImageReceived(rawImageData)
    }
}
