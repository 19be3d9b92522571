/*
 * Receives frame-rate samples from the producer side.
 */
package eu.welsalor.mobile.features.tryon.sdk

interface FpsEmitter {
    fun emitFps(fps: Int)
}
