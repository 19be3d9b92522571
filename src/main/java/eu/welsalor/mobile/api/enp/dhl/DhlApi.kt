/*
 * Declares Retrofit calls for DHL parcel shops: posting a cart's DHL status request, listing the
 * shops, and fetching one shop by its string id.
 */
package eu.welsalor.mobile.api.enp.dhl

import eu.welsalor.mobile.api.enp.model.dhl.DhlParcelShopEntity
import eu.welsalor.mobile.api.enp.model.dhl.DhlParcelShopRequest
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface DhlApi {

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("carts/deliveries/dhl/statuses")
    suspend fun requestDhlStatuses(
        @Body dhlParcelShopRequest: DhlParcelShopRequest
    ): Result<Unit>

    /**
     * The static Pagination-Limit header asks for up to 20000 shops, so the list arrives in a
     * single response with no paging parameters.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1", "Pagination-Limit: 20000")
    @GET("transports/dhl")
    suspend fun getDhlParcelShops(): Result<List<DhlParcelShopEntity>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("transports/dhl/{id}")
    suspend fun getDhlParcelShop(
        @Path("id") id: String
    ): Result<DhlParcelShopEntity>
}
