/*
 * Cart items response whose JSON items array must be present and non-null.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemsResponse(
    @Json(name = "items") val items: List<ItemsEntity>
)
