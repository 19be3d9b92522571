/*
 * Carries a nullable postcode string bound to the JSON key "postcode".
 */
package eu.welsalor.mobile.api.enp.model.postcode

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostCodeFilterQuery(
    @Json(name = "postcode") val postcode: String?
)
