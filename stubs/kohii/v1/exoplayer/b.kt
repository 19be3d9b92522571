// Stand-in for kohii's ExoPlayer cache holder (im.ene.kohii, whose dependencies are not served; the
// code names it only as kohii.v1.exoplayer.b): b.a_4.a().a(context) gives the one least-recently-used
// video cache of the app, made on first use.
package kohii.v1.exoplayer

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

class b private constructor() {

    private val lruCache = CacheHolder()

    fun a(): CacheHolder = lruCache

    class CacheHolder internal constructor() {

        @Volatile
        private var cache: Cache? = null

        /** A cache folder can have one SimpleCache only, so every caller shares this one. */
        fun a(context: Context): Cache = cache ?: synchronized(this) {
            cache ?: SimpleCache(
                File(context.applicationContext.cacheDir, CACHE_FOLDER),
                LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES),
                ExoDatabaseProvider(context.applicationContext),
            ).also { cache = it }
        }
    }

    companion object {
        private const val CACHE_FOLDER = "kohii_video_cache"
        private const val CACHE_SIZE_BYTES = 24L * 1024 * 1024

        @JvmField
        val a_4: b = b()
    }
}
