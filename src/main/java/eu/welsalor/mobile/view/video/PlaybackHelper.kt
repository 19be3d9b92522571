package eu.welsalor.mobile.view.video

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import eu.welsalor.mobile.domain.model.common.Url
import kohii.v1.core.Manager
import kohii.v1.core.Playback
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.VolumeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Drives kohii playback for VideoView: registers the fragment, binds a video to a PlayerView and
 * reports start, stop, progress (every second while playing) and seeks in milliseconds.
 */
object PlaybackHelper {

    private const val PROGRESS_INTERVAL_MS = 1000L

    /** Registers [fragment] with [manager] and lets it hold the videos under [view]. */
    fun bind(manager: Kohii, fragment: Fragment, view: View): Manager =
        manager.register(fragment).addBucket(view)

    fun applyMute(binder: Manager, playback: Playback, mute: Boolean) {
        binder.applyVolumeInfo(VolumeInfo(mute = mute), playback)
    }

    /**
     * Plays [url] in [playerView]. The preview shows until the video first plays; the playback is
     * handed to [onPlaybackAttached] once bound.
     */
    fun setup(
        manager: Kohii,
        url: Url,
        videoId: String,
        playerView: PlayerView,
        onPreviewVisibilityChange: (Boolean) -> Unit,
        onPlaybackAttached: (Playback) -> Unit,
        viewScope: CoroutineScope,
        onVideoStarted: () -> Unit,
        onVideoStopped: () -> Unit,
        onVideoProgress: (timeWatched: Long, timeLeft: Long) -> Unit,
        onVideoSeeked: (position: Long) -> Unit,
    ) {
        onPreviewVisibilityChange(true)
        val binder = manager.setUp(url.rawUrl).apply { tag = videoId }
        binder.bind(playerView) { playback ->
            playback.addStateListener(
                PlaybackStateListener(
                    onVideoStart = {
                        onPreviewVisibilityChange(false)
                        onVideoStarted()
                    },
                    onVideoStop = onVideoStopped,
                ),
            )
            playback.player?.addListener(object : Player.Listener {
                override fun onPositionDiscontinuity(
                    oldPosition: Player.PositionInfo,
                    newPosition: Player.PositionInfo,
                    reason: Int,
                ) {
                    if (reason == Player.DISCONTINUITY_REASON_SEEK) onVideoSeeked(newPosition.positionMs)
                }
            })
            onPlaybackAttached(playback)
            viewScope.launch {
                while (isActive) {
                    delay(PROGRESS_INTERVAL_MS)
                    val player = playback.player ?: break
                    if (player.isPlaying) {
                        val position = player.currentPosition
                        onVideoProgress(position, (player.duration - position).coerceAtLeast(0L))
                    }
                }
            }
        }
    }
}
