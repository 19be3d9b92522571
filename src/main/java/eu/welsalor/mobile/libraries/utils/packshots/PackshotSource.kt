/*
 * Chooses product images for this device by passing its window size to selectPackshots, which may
 * return gallery images instead of thumbnails.
 */
package eu.welsalor.mobile.libraries.utils.packshots

import eu.welsalor.mobile.domain.model.products.ImageSize
import eu.welsalor.mobile.domain.model.products.ProductImage
import eu.welsalor.mobile.platform.api.DeviceInfo

class PackshotSource(
    private val device: DeviceInfo,
) {
    fun selectImages(
        thumbnails: Map<ImageSize, List<ProductImage>>,
        images: List<ProductImage>,
    ): List<ProductImage> =
        selectPackshots(thumbnails, images, device.windowSize)
}
