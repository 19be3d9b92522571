/*
 * Describes one transport option from the API with all fields nullable and parsed by Moshi. The
 * tracking_urls field goes through TrackingUrlsAdapter instead of the default map handling, so a
 * null or non-object value there becomes an empty map. The nested Type holds a code and name pair.
 */
package eu.welsalor.mobile.api.enp.model.transport

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.adapters.AdaptedBy

@JsonClass(generateAdapter = true)
data class TransportEntity(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String?,
    @Json(name = "amount")
    val amount: Int?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "icon")
    val icon: String?,
    @Json(name = "type")
    val type: Type?,
    @Json(name = "code")
    val code: String?,
    @Json(name = "tracking_urls")
    @AdaptedBy(TrackingUrlsAdapter::class, nullSafe = false)
    val trackingUrls: Map<String, String>?,
    @Json(name = "blocked_transport_for_split_cart")
    val isBlockedForSplitCart: Boolean?
) {

    @JsonClass(generateAdapter = true)
    data class Type(
        @Json(name = "code")
        val code: String?,
        @Json(name = "name")
        val name: String?
    )
}
