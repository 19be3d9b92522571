/*
 * Forwards two Playback.b callbacks to the given lambdas: d runs onVideoStart and f runs
 * onVideoStop.
 */
package eu.welsalor.mobile.view.video

import kohii.v1.core.Playback

internal class PlaybackStateListener(
    private val onVideoStart: () -> Unit,
    private val onVideoStop: () -> Unit,
) : Playback.b {
    override fun d(playback: Playback) {
        onVideoStart()
    }

    override fun f(playback: Playback) {
        onVideoStop()
    }
}
