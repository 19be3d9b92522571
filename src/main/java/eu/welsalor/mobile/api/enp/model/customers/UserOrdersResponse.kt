/*
 * Holds the list of order entities read from a response's elements key.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserOrdersResponse(
    @Json(name = "elements") val elements: List<OrderEntity>?
)
