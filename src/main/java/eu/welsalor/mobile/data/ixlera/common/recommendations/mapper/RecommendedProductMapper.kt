/*
 * Converts a recommendation product entity into a domain list product, or drops it when required
 * data is missing. It reads the entity and its attributes block, passes price building to the
 * prices mapper and category path building to the category path mapper, and fills the other domain
 * fields with fixed defaults such as no thumbnails and not favorite.
 */
package eu.welsalor.mobile.data.ixlera.common.recommendations.mapper

import android.graphics.Color
import eu.welsalor.mobile.data.ixlera.common.common.mapper.CategoryPathMapper
import eu.welsalor.mobile.data.ixlera.common.common.mapper.ProductPricesMapper
import eu.welsalor.mobile.data.ixlera.common.personalization.mapper.toShareLink
import eu.welsalor.mobile.data.ixlera.common.recommendations.model.Recommended
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.ProductImage
import eu.welsalor.mobile.domain.model.stickers.StickerColor
import eu.welsalor.mobile.domain.model.stickers.StickerType
import eu.welsalor.mobile.utils.string.isNotNullOrBlank

class RecommendedProductMapper(
    private val productPricesMapper: ProductPricesMapper,
    private val categoryPathMapper: CategoryPathMapper,
) {
    /**
     * Returns null as soon as a required piece is missing or unparseable: a non-blank main image,
     * the attributes block, numeric product and parent ids, and prices the prices mapper accepts.
     * Every other field falls back to a default.
     */
    fun toListProduct(entity: Recommended.ProductListItemEntity): ListProduct.Simple? = with(entity) {
        val imageLink = imageLink
            ?.takeIf { it.isNotBlank() }
            ?: return null

        val attributes = attributes
            ?: return null

        // Ids arrive as strings, so a value such as "12a" fails toIntOrNull and drops the whole
        // product.
        val productId = attributes.dataProductIdEnp
            ?.toIntOrNull()?.let(::ProductId)
            ?: return null

        val parentProductId =
            attributes.dataParentIdEnp
                ?.toIntOrNull()
                ?.let(::ParentProductId)
                ?: return null

        val displayPrices = productPricesMapper.toProductPrices(
            price?.value,
            salePrice?.value,
            attributes.omnibusPrice,
        ) ?: return null

        val offerId = attributes.dataOfferIdEnp?.toIntOrNull()?.let(::OfferId)
        val displayName = attributes.titleNewListing ?: ""

        val displayImages = listOf(ProductImage(imageLink)) + (additionalImageLinks?.map { ProductImage(it) } ?: emptyList())

        // Each non-null label text becomes a label sticker with fixed black and white colors,
        // which gives zero to two stickers.
        val stickers = listOf(attributes.etykietaText0, attributes.etykietaText1).filterNotNull()
            .map {
                StickerType.Label(it, StickerColor.ofColor(Color.BLACK), StickerColor.ofColor(Color.WHITE))
            }

        // A missing availability flag counts as available, and the same value also decides whether
        // the product can be added to the cart.
        val isAvailable = isAvailable ?: true

        // Sizes come as one semicolon-separated string. Blank entries are dropped but entries are
        // not trimmed, so "S;M;;L" gives S, M and L.
        val sizes = attributes.sizes
            ?.split(";")
            ?.filter { it.isNotNullOrBlank() }
            ?: emptyList()

        val categoryPath = categoryPathMapper.toCategoryPath(link)

        ListProduct.Simple(
            offerId = offerId,
            productId = productId,
            parentProductId = parentProductId,
            prices = displayPrices,
            displayName = displayName,
            images = displayImages,
            thumbnails = emptyMap(),
            stickers = stickers,
            isFavorite = false,
            shareLink = link.toShareLink(),
            skuOrPartNumber = itemId,
            isAvailable = isAvailable,
            canBeAddedToCart = isAvailable,
            sizes = sizes,
            brand = brand,
            ean = null,
            color = color,
            categoryId = null,
            categoryName = null,
            categoryRoute = null,
            categoryPath = categoryPath
        )
    }
}
