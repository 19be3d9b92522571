/*
 * Carries a single required id string, sent as the JSON key "id".
 */
package eu.welsalor.mobile.api.enp.model.dhl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DhlParcelShopRequest(
    @Json(name = "id") val id: String
)
