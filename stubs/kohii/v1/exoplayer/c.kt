// Stand-in for kohii's ExoPlayer configuration (im.ene.kohii, whose dependencies are not served; the
// code names it only as kohii.v1.exoplayer.c): the cache videos are read through.
package kohii.v1.exoplayer

import com.google.android.exoplayer2.upstream.cache.Cache

class c(
    val cache: Cache? = null,
)
