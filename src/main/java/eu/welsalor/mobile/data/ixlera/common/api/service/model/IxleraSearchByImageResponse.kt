/*
 * Moshi model of a visual search response: the "data" array becomes itemData, and "extras" carries
 * the searchId. The generated adapter requires both fields to be present and non-null.
 */
package eu.welsalor.mobile.data.ixlera.common.api.service.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.welsalor.mobile.data.ixlera.common.recommendations.model.Recommended.ProductListItemEntity

@JsonClass(generateAdapter = true)
internal data class IxleraSearchByImageResponse(
    @Json(name = "data")
    val itemData: List<ProductListItemEntity>,

    @Json(name = "extras")
    val extras: Extras
) {
    @JsonClass(generateAdapter = true)
    data class Extras(
        @Json(name = "searchId")
        val searchId: String
    )
}
