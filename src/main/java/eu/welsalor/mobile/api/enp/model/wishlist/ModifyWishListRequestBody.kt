/*
 * Request body carrying one product id, which Moshi writes as {"product_id": n}.
 */
package eu.welsalor.mobile.api.enp.model.wishlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifyWishListRequestBody(
    @Json(name = "product_id") val productId: Int,
)
