/*
 * Builds a Kohii player manager from a fragment's context, configured with the ExoPlayer cache
 * that ExoPlayerCache.lruCacheSingleton returns for that context.
 */
package eu.welsalor.mobile.view.video

import androidx.fragment.app.Fragment
import kohii.v1.exoplayer.ExoPlayerCache
import kohii.v1.exoplayer.ExoPlayerConfig
import kohii.v1.exoplayer.Kohii
import kohii.v1.exoplayer.createKohii

object PlayerManagerFactory {
    fun createPlayerManager(fragment: Fragment): Kohii {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only after attachment.
        val context = fragment.requireContext()
        return createKohii(
            context,
            ExoPlayerConfig(
                cache = ExoPlayerCache.lruCacheSingleton.get(context),
            ),
        )
    }
}
