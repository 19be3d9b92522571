/*
 * Holds an optional error message read from the JSON key message.
 */
package eu.welsalor.mobile.api.enp.model.productavailability

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProductAvailabilityError(
  @Json(name = "message") val message: String?,
)
