/*
 * Holds one page of product search results as read from JSON; the JSON keys hits and total map to
 * products and totalSize, and every field may be null.
 */
package eu.welsalor.mobile.api.enp.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.welsalor.mobile.api.enp.model.product.ProductEntity

@JsonClass(generateAdapter = true)
data class SearchProductsResponse(
    @Json(name = "aggregations")
    val aggregations: AggregationsEntity?,
    @Json(name = "hits")
    val products: List<ProductEntity>?,
    @Json(name = "total")
    val totalSize: Int?,
    @Json(name = "pages")
    val pages: Int?,
)
