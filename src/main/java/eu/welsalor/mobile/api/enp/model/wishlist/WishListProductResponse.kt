/*
 * Wishlist product response that holds the product under the offer key of the _embedded object;
 * both levels may be absent or null.
 */
package eu.welsalor.mobile.api.enp.model.wishlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import eu.welsalor.mobile.api.enp.model.product.ProductEntity

@JsonClass(generateAdapter = true)
data class WishListProductResponse(
    @Json(name = "_embedded")
    val embedded: Embedded?,
) {

    @JsonClass(generateAdapter = true)
    data class Embedded(
        @Json(name = "offer")
        val product: ProductEntity?,
    )
}
