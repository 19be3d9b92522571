/*
 * Request body sending a required customer origin string under "customer_origin".
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerOriginBody(
    @Json(name = "customer_origin") val origin: String
)
