/*
 * Top-level infobox payload: a required, non-null list of InfoboxEntity under "infoboxes".
 */
package eu.welsalor.mobile.data.ixlera.internal.infoboxcontent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InfoboxResponse(
    @Json(name = "infoboxes")
    val infoboxes: List<InfoboxEntity>
)
