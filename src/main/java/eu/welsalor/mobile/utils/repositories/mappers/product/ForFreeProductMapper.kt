/*
 * Converts cart free-product entries into ForFreeProduct objects that wrap a simple list product.
 * mapForFreeProduct throws ApiParseException when the benefit id, an offer, product or parent id,
 * or the offer name is missing. mapForFreeProducts catches that exception, logs it at debug level
 * and skips the entry, so one bad item never fails the whole list.
 */
package eu.welsalor.mobile.utils.repositories.mappers.product

import eu.welsalor.mobile.api.enp.model.carts.CartResponse.Embedded.Items.Element.CartItemEntity
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.products.ForFreeProduct
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.ProductImage
import eu.welsalor.mobile.domain.model.products.ProductPrice
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.domain.model.products.ShareLink
import timber.log.Timber

class ForFreeProductMapper(
    private val imageUrlResolver: ImageUrlResolver,
) {

    @Throws(ApiParseException::class)
    fun mapForFreeProduct(entity: CartItemEntity.ForFreeProductEntity): ForFreeProduct {
        // Required fields are checked in this order, so the exception message names the first
        // field that is missing.
        val id = entity.benefitId ?: run {
            throw ApiParseException("benefit_id == null")
        }
        // Each id is converted and wrapped in its value type, and a null source value raises
        // ApiParseException.
        val offerId = entity.offerId?.toInt()?.let(::OfferId)
            ?: throw ApiParseException("offer_id == null")
        val productParentId = entity.productParentId?.toInt()?.let(::ParentProductId)
            ?: throw ApiParseException("product_parent_id == null")
        val productId = entity.productId?.toInt()?.let(::ProductId)
            ?: throw ApiParseException("product_id == null")
        val offerName = entity.offerName
            ?: throw ApiParseException("offer_name == null")

        // The price is a fixed regular Money.of(1) rather than a value from the entity. Apart from
        // the ids, the name and the image, the positional fields are constants.
        return ForFreeProduct(
            benefitId = id,
            listProduct = ListProduct.Simple(
                offerId,
                productId,
                productParentId,
                ProductPrices(null, ProductPrice.Regular(Money.of(1)), null),
                offerName,
                listOf(ProductImage(imageUrlResolver.resolveGalleryUrl(entity.imageUrl ?: ""))),
                emptyMap(),
                emptyList(),
                false,
                ShareLink.Unavailable,
                null,
                true,
                true,
                emptyList(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
            ),
        )
    }

    fun mapForFreeProducts(entities: List<CartItemEntity.ForFreeProductEntity>): List<ForFreeProduct> {
        // Entries without an offerId are dropped here quietly, before mapping, so only the other
        // missing fields get logged.
        return entities
            .filter { it.offerId != null }
            .mapNotNull {
                try {
                    mapForFreeProduct(it)
                } catch (e: ApiParseException) {
                    Timber.d(e)
                    null
                }
            }
    }
}
