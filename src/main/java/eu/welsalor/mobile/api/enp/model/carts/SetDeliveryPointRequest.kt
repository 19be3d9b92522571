/*
 * Request body whose only field, id, must be a non-null string.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetDeliveryPointRequest(
    @Json(name = "id")
    val id: String,
)
