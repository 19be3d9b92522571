/*
 * Declares suspend Retrofit calls for pickup stores (pos). They list stores by area or by
 * distance, read one by id, list free days, read per-store size availability for a product, and
 * post pos statuses for cart deliveries. Query objects go out as the filter parameter.
 */
package eu.welsalor.mobile.api.enp.stores

import eu.welsalor.mobile.api.enp.model.common.PosEntity
import eu.welsalor.mobile.api.enp.model.stores.FreeDayEntity
import eu.welsalor.mobile.api.enp.model.stores.FreeDaysQuery
import eu.welsalor.mobile.api.enp.model.stores.PickupStoresByAreaQuery
import eu.welsalor.mobile.api.enp.model.stores.PickupStoresWithCalculatedDistanceQuery
import eu.welsalor.mobile.api.enp.model.stores.SizeVariantAvailabilityEntity
import eu.welsalor.mobile.api.enp.model.stores.StoreRequest
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface StoresApi {

    /**
     * The fixed Pagination-Limit of 30000 asks for the list as a single page of up to that many
     * entries, as the parcel locker calls do.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1", "Pagination-Limit: 30000")
    @GET("pos/list")
    suspend fun getPickupStoresByArea(
        @Query("filter") areaQuery: PickupStoresByAreaQuery
    ): Result<List<PosEntity>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1", "Pagination-Limit: 30000")
    @GET("pos/list")
    suspend fun getPickupStoresByDistance(
        @Query("filter") distanceToQuery: PickupStoresWithCalculatedDistanceQuery?
    ): Result<List<PosEntity>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("pos/{id}")
    suspend fun getPos(
        @Path("id") id: String
    ): Result<PosEntity>

    /**
     * Unlike the distance filters, freeDaysQuery is not nullable, so a filter is always sent.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("freedays/list")
    suspend fun getFreeDays(
        @Query("filter") freeDaysQuery: FreeDaysQuery
    ): Result<List<FreeDayEntity>>

    /**
     * Reuses the distance query type from getPickupStoresByDistance. A null value sends no filter
     * parameter, and productId fills the path.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("product-offers/pos-variants/{product_id}")
    suspend fun getSizeVariantAvailability(
        @Path("product_id") productId: Int,
        @Query("filter") distanceToQuery: PickupStoresWithCalculatedDistanceQuery?
    ): Result<List<SizeVariantAvailabilityEntity>>

    /**
     * Result<Unit> reports only whether the post succeeded; no reply body is read.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("carts/deliveries/pos/statuses")
    suspend fun submitPosStatuses(
        @Body storeRequest: StoreRequest
    ): Result<Unit>
}
