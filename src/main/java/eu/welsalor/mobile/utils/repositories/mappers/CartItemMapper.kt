/*
 * Maps one cart item entity and its quantity to a CartItem. It throws ApiParseException when the
 * gross price, hash or product is missing, and leaves the optional fields null.
 */
package eu.welsalor.mobile.utils.repositories.mappers

import eu.welsalor.mobile.api.enp.model.carts.CartResponse
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.model.cart.CartItem
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.utils.repositories.mappers.product.ProductMapper

class CartItemMapper(private val productMapper: ProductMapper) {

    /**
     * Required fields are checked in argument order, so the first missing one among price, hash
     * and product names the exception; availability defaults to false.
     */
    fun toDomain(entity: CartResponse.Embedded.Items.Element.CartItemEntity, quantity: Int): CartItem =
        CartItem(
            price = entity.priceGross?.let(Money::of) ?: throw ApiParseException("priceGross == null"),
            productHash = entity.hash ?: throw ApiParseException("hash == null"),
            product = entity.embedded?.product?.let(productMapper::toProduct)
                ?: throw ApiParseException("product == null"),
            isAvailable = entity.isAvailableForCartPos ?: false,
            quantity = quantity,
            netPrice = entity.priceNet?.toInt()?.let(Money::of),
            originalPrice = entity.originalPriceGross?.toInt()?.let(Money::of),
            esizeMeScanId = entity.embedded?.esizeMeRecommendation?.scanId?.takeIf {
                // A blank scan id becomes null.
                it.isNotBlank()
            }
        )
}
