/*
 * Request to create a wishlist; name falls back to "Favorites" when not given.
 */
package eu.welsalor.mobile.api.enp.model.wishlist

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishListRequest(
    @Json(name = "name") val name: String = "Favorites"
)
