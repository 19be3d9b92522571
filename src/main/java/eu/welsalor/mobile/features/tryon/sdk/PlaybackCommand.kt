/*
 * The set of commands that a playback command flow can carry.
 */
package eu.welsalor.mobile.features.tryon.sdk

enum class PlaybackCommand {
    Pause,
    Resume,
    Toggle
}
