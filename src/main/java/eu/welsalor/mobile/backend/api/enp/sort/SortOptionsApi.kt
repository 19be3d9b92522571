package eu.welsalor.mobile.backend.api.enp.sort

import eu.welsalor.mobile.api.enp.model.sort.SortOptionEntity
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.GET

/**
 * Sort options the shop backend offers for product listings.
 */
interface SortOptionsApi {

    @GET("sort-options")
    suspend fun getSortOptions(): Result<List<SortOptionEntity>>
}
