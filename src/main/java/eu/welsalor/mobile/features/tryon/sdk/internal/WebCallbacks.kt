/*
 * Receives events forwarded from the page's JavaScript bridges, such as progress, errors,
 * completion and posted images.
 */
package eu.welsalor.mobile.features.tryon.sdk.internal

import eu.welsalor.mobile.features.tryon.sdk.TryOnErrorCode

internal interface WebCallbacks {
    fun onReady()
    fun onReset()
    fun onProgress(percent: Int)
    fun onError(error: TryOnErrorCode)
    fun onComplete()
    fun setVisible(isVisible: Boolean)
    fun onImageReceived(rawImageData: String)
}
