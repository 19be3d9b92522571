/*
 * Turns a raw image path into a parsed Url held in a Result.
 */
package eu.welsalor.mobile.data.categories

import eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.runCatching
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

class ImageUrlMapper(private val imageUrlResolver: ImageUrlResolver) {

    fun resolveImageUrl(rawUrl: String?): Result<Url> = runCatching {
        // Null or blank input fails here, so the !! on the next line cannot throw.
        require(rawUrl.isNotNullOrBlank())
        // The resolver's thumbnail URL is the one parsed below.
        val rawFullImage = imageUrlResolver.resolveThumbnailUrl(rawUrl!!)
        Url.parse(rawFullImage).getOrThrow()
    }
}
