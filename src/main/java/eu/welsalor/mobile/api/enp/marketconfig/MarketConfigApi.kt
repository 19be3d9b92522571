/*
 * Declares suspend Retrofit endpoints for client-app market configurations. Two read one fixed
 * group filtered to android, and the second also requires enabled equal to 1. The third reads a
 * single config by id. Each endpoint sends the same versioned Accept header and returns its body
 * wrapped in Result.
 */
package eu.welsalor.mobile.api.enp.marketconfig

import eu.welsalor.mobile.api.enp.model.marketConfig.AllMarketConfigsResponse
import eu.welsalor.mobile.api.enp.model.marketConfig.MarketConfigResponse
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface MarketConfigApi {
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("client-apps/groups/72e5cb12-8b11-4e26-93d9-8ad3b8829cdc?filter={\"platform\":\"android\"}")
    suspend fun getAllMarketConfigs(): Result<AllMarketConfigsResponse>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("client-apps/groups/72e5cb12-8b11-4e26-93d9-8ad3b8829cdc?filter={\"enabled\":1,\"platform\":\"android\"}")
    suspend fun getEnabledMarketConfigs(): Result<AllMarketConfigsResponse>

    /**
     * Retrofit substitutes marketId into the path segment and URL-encodes it by default.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("client-apps/{market_id}")
    suspend fun getMarketConfig(@Path("market_id") marketId: String): Result<MarketConfigResponse>
}
