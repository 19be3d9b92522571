package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * productId is required, while priceGross may be absent or null, and both give null.
 */
@JsonClass(generateAdapter = true)
data class CartItemEntity(
    @Json(name = "product_id")
    val productId: Int,
    @Json(name = "price_gross")
    val priceGross: Int?,
)
