/*
 * Paging parameters for visual search, sent as "page" and "limit"; by default page 1 with 40
 * items.
 */
package eu.welsalor.mobile.data.ixlera.common.api.service.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ParamsRequest(
    @Json(name = "page")
    val page: Int = 1,

    @Json(name = "limit")
    val limit: Int = 40
)
