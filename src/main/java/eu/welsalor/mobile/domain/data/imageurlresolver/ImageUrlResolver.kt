package eu.welsalor.mobile.domain.data.imageurlresolver

/**
 * Resolves image URLs used by the UI.
 */
interface ImageUrlResolver {

    /**
     * Base URL for product images.
     */
    val baseUrl: String

    /**
     * Returns a URL for a full-sized gallery asset.
     *
     * @param gallery path of the gallery asset.
     */
    fun resolveGalleryUrl(gallery: String): String

    /**
     * Returns a URL for a gallery thumbnail asset.
     *
     * @param galleryThumbnail path of the gallery thumbnail asset.
     */
    fun resolveGalleryThumbnailUrl(galleryThumbnail: String): String

    /**
     * Returns a URL for a generic thumbnail asset.
     *
     * @param thumbnail path of the thumbnail asset.
     */
    fun resolveThumbnailUrl(thumbnail: String): String
}
