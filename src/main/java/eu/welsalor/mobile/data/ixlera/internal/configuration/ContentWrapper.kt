/*
 * Holds whatever payload is found under the JSON key "content".
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ContentWrapper<T>(
    @Json(name = "content") val content: T
)
