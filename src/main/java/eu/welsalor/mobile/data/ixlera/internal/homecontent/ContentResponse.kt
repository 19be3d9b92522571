/*
 * Holds the decoded JSON object found under the response's "content" key.
 */
package eu.welsalor.mobile.data.ixlera.internal.homecontent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentResponse(
    @Json(name = "content")
    val content: Map<Any, Any>,
)
