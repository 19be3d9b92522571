/*
 * Describes the filters of a products query: an optional price range, an optional esizeme scan and
 * a required map from Int keys to sets of strings.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetProductsFiltersQuery(
    val price: PriceRange?,
    val esizeme: EsizeMeScan?,
    val parameters: Map<Int,Set<String>>
) {
    @JsonClass(generateAdapter = true)
    data class PriceRange(
        val min: Int,
        val max: Int
    )

    @JsonClass(generateAdapter = true)
    data class EsizeMeScan(
        @Json(name = "scan_id") val scanId: String?
    )
}
