/*
 * Holds one parcel locker as JSON data. Every field is nullable, so a key that is absent or null
 * gives null. ParcelLockerEntityJsonAdapter maps the snake_case keys onto these properties.
 */
package eu.welsalor.mobile.api.enp.model.parcel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.adapters.AdaptedBy

/**
 * With no opening_hours key, openingHours falls back to OpeningHours.Unspecified. Because nullSafe
 * = false, a JSON null reaches OpeningHoursJsonAdapter itself instead of being handled by a
 * wrapper.
 */
@JsonClass(generateAdapter = true)
data class ParcelLockerEntity(
    @Json(name = "id")
    val id: String?,
    @Json(name = "street")
    val street: String?,
    @Json(name = "number")
    val number: String?,
    @Json(name = "post_code")
    val postCode: String?,
    @Json(name = "town")
    val town: String?,
    @Json(name = "latitude")
    val latitude: Double?,
    @Json(name = "longitude")
    val longitude: Double?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "payment_type")
    val paymentType: String?,
    @AdaptedBy(OpeningHoursJsonAdapter::class, nullSafe = false)
    @Json(name = "opening_hours")
    val openingHours: OpeningHours = OpeningHours.Unspecified
)
