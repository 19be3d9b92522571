/*
 * Holds a password and its repetition, both required non-null strings under the keys first and
 * second.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlainPassword (
    @Json(name = "first") val first:String,
    @Json(name = "second") val second: String
)
