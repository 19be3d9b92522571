/*
 * Holds a product value read from JSON by its nullable id.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtendedValue(
    @Json(name = "id") val id: String?
)
