package eu.welsalor.mobile.features.tryon.sdk

/**
 * Implemented by TryOnResultChannel; SdkViewModel delegates to it.
 */
public interface TryOnEventSink {
    fun emitError()
    fun emitSuccess()
}
