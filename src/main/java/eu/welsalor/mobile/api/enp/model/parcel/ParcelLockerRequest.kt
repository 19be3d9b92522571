/*
 * Request body carrying a single required, non-null locker id.
 */
package eu.welsalor.mobile.api.enp.model.parcel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParcelLockerRequest(
    @Json(name = "id")
    val id: String
)
