/*
 * Declares suspend Retrofit calls for product offers. One reads an offer by numeric id, one lists
 * its available size variants, and two look products up by EAN or by part number with the same
 * ProductIdentifierRequest filter.
 */
package eu.welsalor.mobile.api.enp.productoffers

import eu.welsalor.mobile.api.enp.model.product.AvailableSizeEntity
import eu.welsalor.mobile.api.enp.model.product.ProductEntity
import eu.welsalor.mobile.api.enp.model.productoffers.ProductIdentifierRequest
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ProductOffersApi {

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("product-offers/{product_id}")
    suspend fun getProductOffer(
        @Path("product_id") productId: Int
    ): Result<ProductEntity>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("product-offers/{product_id}/size_enp/variants?filter={\"only_available\":\"1\"}")
    suspend fun getAvailableSizes(
        @Path("product_id") productId: Int
    ): Result<List<AvailableSizeEntity>>

    /**
     * The EAN and part number lookups take the same request type and differ only in the path
     * segment.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("product-offers/identifiers/eans")
    suspend fun getProductsByEans(
        @Query("filter") productIdentifierRequest: ProductIdentifierRequest
    ): Result<List<ProductEntity>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("product-offers/identifiers/part_number")
    suspend fun getProductsByPartNumber(
        @Query("filter") productIdentifierRequest: ProductIdentifierRequest
    ): Result<List<ProductEntity>>
}
