/*
 * Describes a point of sale: its identity, address parts, phone, coordinates, opening hours and
 * delivery note. Every property is nullable, so a key that is absent or null still lets the object
 * be built.
 */
package eu.welsalor.mobile.api.enp.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PosEntity(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "street") val street: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "postcode") val postcode: String?,
    @Json(name = "house_number") val houseNumber: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "latitude") val latitude: Float?,
    @Json(name = "longitude") val longitude: Float?,
    @Json(name = "open_hours") val openHours: List<OpenHourEntity>?,
    @Json(name = "is_esizeme") val isEsizemeAvailable: Boolean?,
    @Json(name = "delivery_time_description") val deliveryTimeDescription: String?
)
