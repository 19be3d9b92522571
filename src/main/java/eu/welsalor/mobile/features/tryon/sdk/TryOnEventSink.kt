package eu.welsalor.mobile.features.tryon.sdk

/**
 * Sealed: implementations must be in this module and package, such as TryOnResultChannel.
 */
public sealed interface TryOnEventSink {
    fun emitError()
    fun emitSuccess()
}
