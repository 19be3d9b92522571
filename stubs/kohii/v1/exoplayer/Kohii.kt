// Stand-in for kohii's ExoPlayer engine Kohii and its createKohii (im.ene.kohii, whose dependencies are
// not served): createKohii(context, config) makes the engine, register(fragment) gives the fragment's
// manager, and setUp(url).bind(playerView) plays the video in that view with ExoPlayer, through the
// configured cache, while the fragment is resumed.
package kohii.v1.exoplayer

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import kohii.v1.core.Manager
import kohii.v1.core.Playback

fun createKohii(context: Context, config: ExoPlayerConfig): Kohii = Kohii(context.applicationContext, config)

class Kohii internal constructor(
    private val context: Context,
    private val config: ExoPlayerConfig,
) {

    private val managers = mutableListOf<Manager>()

    /** One manager per fragment; registering the same fragment again gives the same one. */
    fun register(fragment: Fragment): Manager =
        managers.firstOrNull { it.fragment === fragment }
            ?: Manager(fragment) { managers.remove(it) }.also { managers += it }

    fun setUp(url: String): Binder = Binder(url)

    internal fun newPlayer(): SimpleExoPlayer {
        val upstream = DefaultDataSourceFactory(context)
        val dataSourceFactory = config.cache?.let { cache ->
            CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstream)
        } ?: upstream
        return SimpleExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .build()
    }

    inner class Binder internal constructor(private val url: String) {

        var tag: Any? = null

        /**
         * Plays the video in [target], under the manager whose bucket holds the view (or the last
         * registered one). A view bound again drops its previous playback.
         */
        fun bind(target: PlayerView, callback: ((Playback) -> Unit)? = null): Playback {
            val manager = managers.lastOrNull { it.holds(target) } ?: managers.lastOrNull()
                ?: error("Register a fragment before binding a video")
            val playback = Playback(url, tag, target, manager, ::newPlayer)
            manager.attach(playback)
            callback?.invoke(playback)
            return playback
        }
    }

    private fun Manager.holds(view: View): Boolean {
        var current: Any? = view
        while (current is View) {
            if (current in buckets) return true
            current = current.parent
        }
        return false
    }
}
