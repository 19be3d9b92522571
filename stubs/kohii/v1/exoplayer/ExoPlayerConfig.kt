// Stand-in for kohii's ExoPlayerConfig (im.ene.kohii, whose dependencies are not served): the cache
// videos are read through.
package kohii.v1.exoplayer

import com.google.android.exoplayer2.upstream.cache.Cache

class ExoPlayerConfig(
    val cache: Cache? = null,
)
