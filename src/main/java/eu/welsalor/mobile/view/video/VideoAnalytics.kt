/*
 * Receives VideoView playback events; VideoView converts millisecond positions to Duration before
 * calling it.
 */
package eu.welsalor.mobile.view.video

import kotlin.time.Duration

interface VideoAnalytics {
    fun onVideoStopped()
    fun onVideoStarted()
    fun onVideoProgress(timeElapsed: Duration, duration: Duration)
    fun onVideoSeeked(timeElapsed: Duration)
}
