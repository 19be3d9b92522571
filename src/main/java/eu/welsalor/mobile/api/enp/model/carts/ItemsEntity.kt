/*
 * Moshi-serialisable cart line holding a quantity, a required cart item and an optional list of
 * sub-items.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemsEntity (
    @Json(name = "quantity")
    val quantity: Int,
    @Json(name = "cart_item")
    val cartItem: CartItemEntity,
    @Json(name = "sub_items")
    val subItems: List<CartItemEntity>?
)
