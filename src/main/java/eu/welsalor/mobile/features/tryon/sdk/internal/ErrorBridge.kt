/*
 * Receives error messages from the page's JavaScript. A non-null code is mapped through fromCode
 * and reported as an error, while null signals completion.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

import android.webkit.JavascriptInterface
import eu.welsalor.mobile.features.tryon.sdk.fromCode

internal class ErrorBridge(
    private val callbacks: WebCallbacks
) {

    @JavascriptInterface
    fun postMessage(error: Int?) {
        if (error != null) {
            callbacks.onError(fromCode(error))
        } else {
            callbacks.onComplete()
        }
    }
}
