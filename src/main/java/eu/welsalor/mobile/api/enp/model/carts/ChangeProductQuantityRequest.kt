/*
 * Request body carrying one required integer under the key "quantity".
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeProductQuantityRequest(
  @Json(name = "quantity") val quantity: Int
)
