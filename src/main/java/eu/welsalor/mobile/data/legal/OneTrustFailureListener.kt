/*
 * Receives the failure message and code when the SDK fails to start.
 */
package eu.welsalor.mobile.data.legal

internal interface OneTrustFailureListener {
    fun onError(message: String, code: Int)
}
