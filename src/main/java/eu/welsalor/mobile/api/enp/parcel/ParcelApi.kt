/*
 * Declares suspend Retrofit calls for the transports/inpost parcel locker endpoints. Two list
 * lockers, by area or by distance, one reads a single locker by id, and one posts locker statuses
 * for cart deliveries. Query objects go out as the filter parameter.
 */
package eu.welsalor.mobile.api.enp.parcel

import eu.welsalor.mobile.api.enp.model.parcel.ParcelLockerEntity
import eu.welsalor.mobile.api.enp.model.parcel.ParcelLockerRequest
import eu.welsalor.mobile.api.enp.model.parcel.ParcelLockersByAreaQuery
import eu.welsalor.mobile.api.enp.model.parcel.ParcelLockersWithCalculatedDistanceQuery
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ParcelApi {

    /**
     * Pagination-Limit is fixed at 30000, so the list is asked for as one large page and callers
     * pass no page number.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1", "Pagination-Limit: 30000")
    @GET("transports/inpost")
    suspend fun getParcelLockersByArea(
        @Query("filter") areaQuery: ParcelLockersByAreaQuery
    ): Result<List<ParcelLockerEntity>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1", "Pagination-Limit: 30000")
    @GET("transports/inpost")
    suspend fun getParcelLockersByDistance(
        @Query("filter") distanceToQuery: ParcelLockersWithCalculatedDistanceQuery?
    ): Result<List<ParcelLockerEntity>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("transports/inpost/{id}")
    suspend fun getParcelLocker(
        @Path("id") id: String
    ): Result<ParcelLockerEntity>

    /**
     * Result<Unit> reports only success or failure; no reply body is read.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("carts/deliveries/inpost/statuses")
    suspend fun submitParcelLockerStatuses(
        @Body parcelLockerRequest: ParcelLockerRequest
    ): Result<Unit>
}
