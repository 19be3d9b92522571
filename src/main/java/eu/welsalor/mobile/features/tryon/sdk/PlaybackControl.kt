/*
 * Lets callers ask for playback to resume or pause.
 */
package eu.welsalor.mobile.features.tryon.sdk

interface PlaybackControl {
    fun resume()
    fun pause()
}
