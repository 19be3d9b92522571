/*
 * Response wrapper holding a nullable list of OrderDetailsEntity read from the JSON key elements.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.welsalor.mobile.api.enp.model.orders.OrderDetailsEntity

@JsonClass(generateAdapter = true)
data class PlaceOrderResponse(
    @Json(name = "elements")
    val elements: List<OrderDetailsEntity>?,
)
