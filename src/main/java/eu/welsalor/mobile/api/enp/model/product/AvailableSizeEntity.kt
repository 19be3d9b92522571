/*
 * Pairs a size string, read from the JSON key "value", with its nullable list of OfferEntity
 * items.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableSizeEntity(
    @Json(name = "value") val size: String?,
    @Json(name = "offers") val offers: List<OfferEntity>?
)
