/*
 * Fetches each screen's header image into a file cache and stores its URL in SharedPreferences
 * under a per-screen key. cacheImagesAndUrls writes a URL only after its fetch succeeds, and
 * observeImageUrl reads the same key back as a Flow of parsed Url values.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration.cache

import android.content.SharedPreferences
import androidx.core.content.edit
import eu.welsalor.mobile.data.ixlera.internal.configuration.mapper.mapScreenLinksToUrls
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImage
import eu.welsalor.mobile.domain.model.ixlera.ScreenHeaderImageUrls
import eu.welsalor.mobile.utils.android.sharedprefs.observeKey
import eu.welsalor.mobile.utils.imageloader.glide.cache.FileCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import eu.welsalor.mobile.utils.result.getOrNull

internal class HeaderImageUrlCache(
    private val imageCache: FileCache,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * A screen named HOME maps to HOME_HEADER_IMAGE_URL; saveUrl and observeImageUrl share this
     * key.
     */
    private fun urlPreferenceKey(screen: ScreenHeaderImage): String =
        "${screen.name}_HEADER_IMAGE_URL"

    private suspend fun saveImageContent(url: Url): Boolean {
        return imageCache.fetchFile(url.rawUrl) == FileCache.CacheResult.Success
    }

    private fun saveUrl(screen: ScreenHeaderImage, url: Url) {
        sharedPreferences.edit { putString(urlPreferenceKey(screen), url.rawUrl) }
    }

    suspend fun cacheImagesAndUrls(screenHeaderImageUrls: ScreenHeaderImageUrls) {
        screenHeaderImageUrls.mapScreenLinksToUrls().onEach { (screen, url) ->
            if (url != null) {
                val imageSavedCorrectly = saveImageContent(url)
                // A failed fetch skips the write, so the screen keeps its previously stored URL
                // rather than pointing at an image missing from the cache.
                if (imageSavedCorrectly) saveUrl(screen, url)
            }
        }
    }

    // Emits null while no parsable URL is stored for the screen.
    fun observeImageUrl(screen: ScreenHeaderImage): Flow<Url?> {
        val preferenceKey = urlPreferenceKey(screen)
        return sharedPreferences.observeKey(preferenceKey, "")
            .map { Url.parse(it).getOrNull() }
    }
}
