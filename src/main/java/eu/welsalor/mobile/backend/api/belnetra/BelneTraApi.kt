/*
 * Retrofit interface that posts payment code requests.
 */
package eu.welsalor.mobile.backend.api.belnetra

import eu.welsalor.mobile.backend.api.belnetra.model.PaymentCodeUrlError
import eu.welsalor.mobile.backend.api.belnetra.model.PaymentCodeUrlRequest
import eu.welsalor.mobile.backend.api.belnetra.model.PaymentCodeUrlResponse
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailure
import eu.welsalor.mobile.backend.network.common.requestresults.RequestSuccess
import eu.welsalor.mobile.utils.either.Either
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * BelneTra payment API, called through the authenticated BelneTra client.
 */
interface BelneTraApi {

    /**
     * The leading slash makes Retrofit resolve this path against the base URL's host, dropping any
     * path the base URL carries. The declared result pairs a RequestSuccess holding the response
     * with a RequestFailure holding the parsed error body.
     */
    @POST("/v3/payment-codes")
    suspend fun createPaymentCode(
        @Body request: PaymentCodeUrlRequest,
    ): Either<RequestSuccess<PaymentCodeUrlResponse>, RequestFailure<PaymentCodeUrlError>>
}
