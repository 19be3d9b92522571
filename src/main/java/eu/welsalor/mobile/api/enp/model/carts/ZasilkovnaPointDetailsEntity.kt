/*
 * Holds an id, a name and four address parts, all nullable strings; the JSON keys with the
 * address_ prefix map to shorter property names such as postCode.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZasilkovnaPointDetailsEntity(
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "address_postcode")
    val postCode: String?,
    @Json(name = "address_city")
    val city: String?,
    @Json(name = "address_street")
    val street: String?,
    @Json(name = "address_house_number")
    val houseNumber: String?,
)
