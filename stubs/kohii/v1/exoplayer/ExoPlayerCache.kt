// Stand-in for kohii's ExoPlayerCache (im.ene.kohii, whose dependencies are not served):
// ExoPlayerCache.lruCacheSingleton.get(context) gives the one least-recently-used video cache of the
// app, made on first use.
package kohii.v1.exoplayer

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

object ExoPlayerCache {

    val lruCacheSingleton = CacheHolder()

    class CacheHolder internal constructor() {

        @Volatile
        private var cache: Cache? = null

        /** A cache folder can have one SimpleCache only, so every caller shares this one. */
        fun get(context: Context): Cache = cache ?: synchronized(this) {
            cache ?: SimpleCache(
                File(context.applicationContext.cacheDir, CACHE_FOLDER),
                LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES),
                ExoDatabaseProvider(context.applicationContext),
            ).also { cache = it }
        }
    }

    private const val CACHE_FOLDER = "kohii_video_cache"
    private const val CACHE_SIZE_BYTES = 24L * 1024 * 1024
}
