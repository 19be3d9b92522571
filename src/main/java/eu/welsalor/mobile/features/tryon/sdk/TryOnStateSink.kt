/*
 * Lets producers set the try-on state and report errors.
 */
package eu.welsalor.mobile.features.tryon.sdk

interface TryOnStateSink {
    fun setState(state: TryOnState)
    fun emitError(error: TryOnError)
}
