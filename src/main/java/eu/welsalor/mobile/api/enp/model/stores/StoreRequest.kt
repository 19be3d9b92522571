/*
 * Request body holding one required store id, serialized as id.
 */
package eu.welsalor.mobile.api.enp.model.stores

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoreRequest(
  @Json(name = "id") val id: String,
)
