// Stand-in for kohii's Playback (im.ene.kohii, whose dependencies are not served): one video playing
// in one PlayerView through an ExoPlayer; state listeners (Playback.b, a minified name the library's
// classes do not plainly match) hear d when it starts playing and f when it stops.
package kohii.v1.core

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import kohii.v1.media.VolumeInfo

class Playback internal constructor(
    val url: String,
    val tag: Any?,
    val playerView: PlayerView,
    val manager: Manager,
    private val newPlayer: () -> SimpleExoPlayer,
) {

    interface b {
        fun d(playback: Playback) {}

        fun f(playback: Playback) {}
    }

    private val stateListeners = mutableListOf<b>()

    /** Null until the playback is prepared and again once it is released. */
    var player: SimpleExoPlayer? = null
        private set

    var volumeInfo: VolumeInfo = VolumeInfo()
        internal set(value) {
            field = value
            player?.volume = if (value.mute) 0f else value.volume
        }

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            stateListeners.toList().forEach { if (isPlaying) it.d(this@Playback) else it.f(this@Playback) }
        }
    }

    fun addStateListener(listener: b) {
        stateListeners += listener
    }

    fun removeStateListener(listener: b) {
        stateListeners -= listener
    }

    internal fun prepare() {
        if (player != null) return
        player = newPlayer().also { player ->
            player.addListener(playerListener)
            player.volume = if (volumeInfo.mute) 0f else volumeInfo.volume
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
            playerView.player = player
        }
    }

    internal fun play() {
        player?.playWhenReady = true
    }

    internal fun pause() {
        player?.playWhenReady = false
    }

    internal fun release() {
        val current = player ?: return
        player = null
        if (playerView.player === current) playerView.player = null
        current.removeListener(playerListener)
        current.release()
    }
}
