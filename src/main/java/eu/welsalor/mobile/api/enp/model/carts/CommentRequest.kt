/*
 * Request body holding one required comment string under the key "comment".
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentRequest(
  @Json(name = "comment") val comment: String
)
