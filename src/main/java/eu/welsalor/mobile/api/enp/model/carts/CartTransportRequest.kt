/*
 * Request body carrying one integer transport method, serialized under key transport_method.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartTransportRequest(
    @Json(name = "transport_method")
    val transportMethod: Int
)
