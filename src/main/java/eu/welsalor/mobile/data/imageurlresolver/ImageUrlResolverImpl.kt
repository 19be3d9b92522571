/*
 * Resolves image URLs by adding a relative path to one of the BaseImageUrls prefixes, with no
 * encoding or slash handling.
 */
package eu.welsalor.mobile.data.imageurlresolver

import eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver

class ImageUrlResolverImpl(
    private val baseImageUrls: BaseImageUrls,
) : ImageUrlResolver {

    override val baseUrl: String
        get() = baseImageUrls.gPayIconUrl

    override fun resolveThumbnailUrl(thumbnail: String): String {
        // For example, "a.png" becomes legacyApiUrl + "images/filemanager/thumbnails/a.png".
        return baseImageUrls.fileManagerThumbnailsUrl + thumbnail
    }

    override fun resolveGalleryUrl(gallery: String): String {
        return baseImageUrls.galleryThumbnailsUrl + gallery
    }

    override fun resolveGalleryThumbnailUrl(galleryThumbnail: String): String {
        // Uses the host URL rather than a legacy API path.
        return baseImageUrls.baseUrl + galleryThumbnail
    }
}
