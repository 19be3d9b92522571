/*
 * Describes a location with a nested address, coordinates, a code, a name, a type, a list of
 * opening hours and a holiday-work flag; every field is nullable.
 */
package eu.welsalor.mobile.api.enp.model.dhl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import eu.welsalor.mobile.api.enp.model.common.OpenHourEntity

@JsonClass(generateAdapter = true)
data class DhlParcelShopEntity(
    @Json(name = "address") val address: DhlParcelShopAddressEntity?,
    @Json(name = "description") val description: String?,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
    @Json(name = "sap_code") val sapCode: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "open_hours") val openHours: List<OpenHourEntity>?,
    @Json(name = "type") val type: String?,
    @Json(name = "work_in_holiday") val workInHoliday: Boolean?
)
