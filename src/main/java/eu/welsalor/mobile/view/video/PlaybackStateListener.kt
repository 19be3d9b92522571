package eu.welsalor.mobile.view.video

import kohii.v1.core.a0

/**
 * Calls onVideoStart from d and onVideoStop from f; the playback argument is not passed on.
 */
internal class PlaybackStateListener(
    private val onVideoStart: () -> Unit,
    private val onVideoStop: () -> Unit,
) : a0.b {
    override fun d(playback: a0) {
        onVideoStart()
    }

    override fun f(playback: a0) {
        onVideoStop()
    }
}
