/*
 * Pairs one image size with the product images at that size; toString prints it as Match(...).
 */
package eu.welsalor.mobile.libraries.utils.packshots

import eu.welsalor.mobile.domain.model.products.ImageSize
import eu.welsalor.mobile.domain.model.products.ProductImage

data class PackshotMatch(
    val dimensions: ImageSize,
    val images: List<ProductImage>,
) {
    override fun toString(): String = "Match(dimensions=$dimensions, images=$images)"
}
