/*
 * Declares the Retrofit endpoints for the category tree and for a category's product offers and
 * filters. Each call is a suspend function that sends the same v1 vendor Accept header and returns
 * the project's Result type. The two tree calls use the same path and differ only in which query
 * object fills the filter parameter.
 */
package eu.welsalor.mobile.api.enp.categories

import eu.welsalor.mobile.api.enp.model.categories.CategoriesListResponse
import eu.welsalor.mobile.api.enp.model.categories.CategoryTreeQuery
import eu.welsalor.mobile.api.enp.model.categories.FilterResponse
import eu.welsalor.mobile.api.enp.model.categories.GetProductsFiltersQuery
import eu.welsalor.mobile.api.enp.model.categories.ProductsResponse
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoriesApi {
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("categories/tree")
    suspend fun getCategoryTree(@Query("filter") filter: CategoryTreeQuery.Filter): Result<List<CategoriesListResponse>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("categories/tree")
    suspend fun getCategoryTreeById(@Query("filter") categoryTreeQuery: CategoryTreeQuery.CategoryId): Result<List<CategoriesListResponse>>

    /**
     * The page number goes in a Pagination-Page request header, not a query parameter. Retrofit
     * leaves out the sort query parameter when sortingValue is null, and leaves out the filter
     * parameter when filters keeps its null default.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("categories/{category_id}/product-offers")
    suspend fun getProducts(@Path("category_id") categoryId: Long,
                            @Header("Pagination-Page") page: Int,
                            @Query("sort") sortingValue: String?,
                            @Query("filter") filters: GetProductsFiltersQuery? = null): Result<ProductsResponse>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("categories/{category_id}/filters")
    suspend fun getFilters(@Path("category_id") categoryId: Long): Result<FilterResponse>
}
