/*
 * Declares suspend Retrofit calls that search products by text. One reads the filter options for a
 * search, and three fetch a page of results from the same search/{searched_product_name} path.
 * Paging is sent per call in the Pagination-Page and Pagination-Limit headers, and the result
 * calls differ in the SearchProductsFilterQuery subtype they send.
 */
package eu.welsalor.mobile.api.enp.search

import eu.welsalor.mobile.api.enp.model.categories.FilterResponse
import eu.welsalor.mobile.api.enp.model.search.SearchProductsFilterQuery
import eu.welsalor.mobile.api.enp.model.search.SearchProductsResponse
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SearchApi {

    /**
     * Retrofit percent-encodes the search text, so spaces or slashes in it stay inside one path
     * segment.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("search/{searched_product_name}/filters")
    suspend fun getSearchFilters(@Path("searched_product_name") query: String): Result<FilterResponse>

    /**
     * sortingValue and filter default to null, and Retrofit drops null query values, so a call
     * without them sends neither sort nor filter.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("search/{searched_product_name}")
    suspend fun searchProducts(
        @Path("searched_product_name") query: String,
        @Header("Pagination-Page") page: Int,
        @Header("Pagination-Limit") pageSize: Int,
        @Query("sort") sortingValue: String? = null,
        @Query("filter") filter: SearchProductsFilterQuery.General? = null
    ): Result<SearchProductsResponse>

    /**
     * Here the producer filter is required and sortingValue has no default, so callers must pass a
     * sort or an explicit null.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("search/{searched_product_name}")
    suspend fun searchProductsByProducer(
        @Path("searched_product_name") query: String,
        @Header("Pagination-Page") page: Int,
        @Header("Pagination-Limit") pageSize: Int,
        @Query("filter") producerFilter: SearchProductsFilterQuery.Producer,
        @Query("sort") sortingValue: String?,
    ): Result<SearchProductsResponse>

    /**
     * Same request shape as the producer search, but with a Category filter.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("search/{searched_product_name}")
    suspend fun searchProductsByCategory(
        @Path("searched_product_name") query: String,
        @Header("Pagination-Page") page: Int,
        @Header("Pagination-Limit") pageSize: Int,
        @Query("filter") categoryFilter: SearchProductsFilterQuery.Category,
        @Query("sort") sortingValue: String?,
    ): Result<SearchProductsResponse>
}
