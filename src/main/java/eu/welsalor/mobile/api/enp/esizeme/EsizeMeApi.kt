/*
 * Declares Retrofit calls for the scan-based sizing service. They list, add, update and delete a
 * customer's scans, request an SMS code, fetch a widget and a size recommendation, and send fit
 * feedback. Every call carries the v1 Accept header and returns the project's Result type.
 */
package eu.welsalor.mobile.api.enp.esizeme

import eu.welsalor.mobile.api.enp.model.esizeme.AddScanRequest
import eu.welsalor.mobile.api.enp.model.esizeme.EsizeMeFeedbackEntity
import eu.welsalor.mobile.api.enp.model.esizeme.EsizeMeScanEntity
import eu.welsalor.mobile.api.enp.model.esizeme.GetWidgetRequest
import eu.welsalor.mobile.api.enp.model.esizeme.RateFitRequest
import eu.welsalor.mobile.api.enp.model.esizeme.RecommendationOfferRequest
import eu.welsalor.mobile.api.enp.model.esizeme.RecommendedSizeEntity
import eu.welsalor.mobile.api.enp.model.esizeme.ScansRequest
import eu.welsalor.mobile.api.enp.model.esizeme.SmsCodeRequest
import eu.welsalor.mobile.api.enp.model.esizeme.UpdateFitRateRequest
import eu.welsalor.mobile.api.enp.model.esizeme.UpdateScanInfoRequest
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface EsizeMeApi {
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("esizeme/customers/scans")
    suspend fun getScans(): Result<List<EsizeMeScanEntity>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @PUT("esizeme/customers/recommendation-offers")
    suspend fun updateRecommendationOffers(
        @Body recommendationOfferRequest: RecommendationOfferRequest
    ): Result<Unit>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("esizeme/customers/scans")
    suspend fun addScan(
        @Body scansRequest: AddScanRequest
    ): Result<Unit>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @HTTP(method = "DELETE", path = "esizeme/customers/scans", hasBody = true)
    suspend fun deleteScans(
        @Body scansRequest: ScansRequest
    ): Result<Unit>

    /**
     * This fetches a widget but is a POST, so the GetWidgetRequest can go in the body. The
     * installed converter decodes the response as a plain String.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("esizeme/widgets")
    suspend fun getWidget(
        @Body getWidgetRequest: GetWidgetRequest
    ): Result<String>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @PUT("esizeme/customers/scans/{scan_id}")
    suspend fun updateScanInfo(
        @Path("scan_id") scanId: String,
        @Body updateScanInfoRequest: UpdateScanInfoRequest
    ): Result<Unit>

    /**
     * Because the path starts with a slash, Retrofit resolves it against the host root and drops
     * any path segment in the base URL. The request therefore goes to /api/esizeme/pins whatever
     * base path the other calls use.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("/api/esizeme/pins")
    suspend fun requestSmsCode(
        @Body smsCodeRequest: SmsCodeRequest
    ): Result<Unit>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("esizeme/customers/scans/size-recommendations/{model_code}/{scan_id}")
    suspend fun getSizeRecommendation(
        @Path("model_code") modelCode: String,
        @Path("scan_id") scanId: String,
    ): Result<RecommendedSizeEntity>

    /**
     * rateFit creates the feedback and returns an EsizeMeFeedbackEntity. updateFitRate later
     * changes it, with the order id placed in the path.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @PUT("esizeme/feedbacks/{esizeme_order_id}")
    suspend fun updateFitRate(
        @Path("esizeme_order_id") esizemeOrderId: String,
        @Body updateFitRateRequest: UpdateFitRateRequest
    ): Result<Unit>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("esizeme/feedbacks")
    suspend fun rateFit(
        @Body rateFitRequest: RateFitRequest
    ): Result<EsizeMeFeedbackEntity>
}
