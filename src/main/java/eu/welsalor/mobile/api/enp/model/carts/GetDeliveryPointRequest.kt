/*
 * Request body naming a delivery point by its required string "id".
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDeliveryPointRequest(
    @Json(name = "id")
    val id: String
)
