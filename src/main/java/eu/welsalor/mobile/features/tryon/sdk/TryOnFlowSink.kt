/*
 * Lets producers push progress updates and error codes.
 */
package eu.welsalor.mobile.features.tryon.sdk

internal interface TryOnFlowSink {
    fun emitError(error: TryOnErrorCode)
    fun setState(state: TryOnProgress)
}
