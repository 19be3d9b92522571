/*
 * Request body holding a single postcode string, serialized under key postcode.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CccExpressAvailabilityRequest(
    @Json(name = "postcode")
    val postCode: String
)
