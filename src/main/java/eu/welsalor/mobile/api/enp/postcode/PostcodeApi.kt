/*
 * Declares one suspend Retrofit call that lists the cities of a country, narrowed by a postcode
 * filter.
 */
package eu.welsalor.mobile.api.enp.postcode

import eu.welsalor.mobile.api.enp.model.postcode.CityEntity
import eu.welsalor.mobile.api.enp.model.postcode.PostCodeFilterQuery
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PostcodeApi {

    /**
     * The filter object is turned into the filter query value by Retrofit's string converter,
     * which is toString by default.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("postcode/{country}/cities")
    suspend fun getCities(
        @Path("country") country: String,
        @Query("filter") postCodeFilterQuery: PostCodeFilterQuery
    ): Result<List<CityEntity>>
}
