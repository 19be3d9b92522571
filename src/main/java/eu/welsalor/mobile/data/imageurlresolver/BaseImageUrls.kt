/*
 * Derives image base URLs from the variant config, reading it again on every access instead of
 * storing the results.
 */
package eu.welsalor.mobile.data.imageurlresolver

import eu.welsalor.mobile.libraries.variantconfig.VariantConfig

class BaseImageUrls(private val variantConfig: VariantConfig) {
    val baseUrl
        get() = variantConfig.hostUrl
    val galleryThumbnailsUrl
        get() = variantConfig.legacyApiUrl + "images/gallery/thumbnails/"
    val fileManagerThumbnailsUrl
        get() = variantConfig.legacyApiUrl + "images/filemanager/thumbnails/"
    /**
     * Builds on fileManagerThumbnailsUrl, so it follows legacyApiUrl, not hostUrl.
     */
    val gPayIconUrl
        get() = "$fileManagerThumbnailsUrl${"icons/ecom/G_pay.png"}"
}
