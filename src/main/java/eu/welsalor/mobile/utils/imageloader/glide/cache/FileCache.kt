/*
 * Suspends while a file for a URL is fetched and reports only success or failure.
 */
package eu.welsalor.mobile.utils.imageloader.glide.cache

interface FileCache {

    suspend fun fetchFile(url: String): CacheResult

    enum class CacheResult {
        Success,
        Failure,
    }

}
