/*
 * Declares Retrofit endpoints for transport groups and free-transport promotion actions. Both are
 * suspending GETs that send the same versioned vendor Accept header, and each wraps its list
 * response in Result.
 */
package eu.welsalor.mobile.api.enp.transport

import eu.welsalor.mobile.api.enp.model.transport.FreeTransportPromoActionEntity
import eu.welsalor.mobile.api.enp.model.transport.TransportGroupEntity
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.GET
import retrofit2.http.Headers

interface TransportApi {

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("transports")
    suspend fun getTransports(): Result<List<TransportGroupEntity>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("promotions/actions/transports/free-promo-actions")
    suspend fun getFreeTransportPromoActions(): Result<List<FreeTransportPromoActionEntity>>
}
