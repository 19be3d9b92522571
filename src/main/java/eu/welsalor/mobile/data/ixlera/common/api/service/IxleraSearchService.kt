/*
 * Retrofit API for visual search. searchByImage posts a multipart request with an image part and a
 * "params" part built from ParamsRequest to the visual endpoint of the given index, and returns a
 * Result of the parsed response.
 */
package eu.welsalor.mobile.data.ixlera.common.api.service

import eu.welsalor.mobile.data.ixlera.common.api.service.model.ParamsRequest
import eu.welsalor.mobile.data.ixlera.common.api.service.model.IxleraSearchByImageResponse
import eu.welsalor.mobile.utils.result.Result
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

internal interface IxleraSearchService {
    @Multipart
    @POST("search/v2/indices/{indexId}/visual")
    suspend fun searchByImage(
        @Path("indexId") indexId: String,
        @Part imagePart: MultipartBody.Part,
        @Part("params") params: ParamsRequest,
    ): Result<IxleraSearchByImageResponse>
}
