/*
 * Wishlist as returned by the API, with id, name and default flag, all nullable.
 */
package eu.welsalor.mobile.api.enp.model.wishlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListResponse(
    @Json(name="id") val id: Int?,
    @Json(name="name") val name: String?,
    @Json(name="default") val isDefault: Boolean?
)
