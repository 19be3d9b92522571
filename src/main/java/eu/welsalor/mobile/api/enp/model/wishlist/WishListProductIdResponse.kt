/*
 * Response holding one product id, read from the JSON key product_id as a Long.
 */
package eu.welsalor.mobile.api.enp.model.wishlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListProductIdResponse(
    @Json(name = "product_id")
    val id: Long,
)
