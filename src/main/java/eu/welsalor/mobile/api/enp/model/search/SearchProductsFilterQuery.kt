/*
 * Models three filter shapes for a product search as a sealed hierarchy: by producer, by category,
 * or with neither. Each variant carries an optional price range, an optional esizeme value and
 * parameter selections keyed by Int. Because the parent is sealed, a when over a query can cover
 * every case.
 */
package eu.welsalor.mobile.api.enp.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.welsalor.mobile.api.enp.model.categories.GetProductsFiltersQuery

sealed class SearchProductsFilterQuery {

    @JsonClass(generateAdapter = true)
    data class Producer(
        @Json(name = "producer") val producer: String?,
        val price: GetProductsFiltersQuery.PriceRange?,
        val esizeme: GetProductsFiltersQuery.EsizeMeScan?,
        val parameters: Map<Int, Set<String>>
    ) : SearchProductsFilterQuery()

    /**
     * General has no producer or category field, so only the shared filters apply.
     */
    @JsonClass(generateAdapter = true)
    data class General(
        val price: GetProductsFiltersQuery.PriceRange?,
        val esizeme: GetProductsFiltersQuery.EsizeMeScan?,
        val parameters: Map<Int, Set<String>>
    ) : SearchProductsFilterQuery()

    @JsonClass(generateAdapter = true)
    data class Category(
        @Json(name = "category") val category: String?,
        val price: GetProductsFiltersQuery.PriceRange?,
        val esizeme: GetProductsFiltersQuery.EsizeMeScan?,
        val parameters: Map<Int, Set<String>>
    ) : SearchProductsFilterQuery()
}
