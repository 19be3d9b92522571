/*
 * Request body pairing the new offer id with the hash of the old item; both are required.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeSizeRequest(
  @Json(name = "new_offer_id") val offerId: Int,
  @Json(name = "old_item_hash") val productHash: String
)
