/*
 * Declares suspend Retrofit calls for cart payment groups, PayU pay methods and paying an order.
 * All four pay calls POST to the same payments/transaction/order/hash/{hash} path. They differ
 * only in the body they send, or its absence, and in the type the reply is read as, so the body is
 * the only part of the request that tells them apart.
 */
package eu.welsalor.mobile.api.enp.payment

import eu.welsalor.mobile.api.enp.model.payment.BelneTraPaymentResponse
import eu.welsalor.mobile.api.enp.model.payment.PayUBlikErrorResponse
import eu.welsalor.mobile.api.enp.model.payment.PayUBlikRequest
import eu.welsalor.mobile.api.enp.model.payment.PayUGooglePayRequest
import eu.welsalor.mobile.api.enp.model.payment.PayUGooglePayResponse
import eu.welsalor.mobile.api.enp.model.payment.PayUMethodsResponse
import eu.welsalor.mobile.api.enp.model.payment.PayUPayPerLinkRequest
import eu.welsalor.mobile.api.enp.model.payment.PayUPayPerLinkResponse
import eu.welsalor.mobile.api.enp.model.payment.PaymentGroupEntity
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailure
import eu.welsalor.mobile.backend.network.common.requestresults.RequestSuccess
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

internal interface PaymentApi {

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("carts/payment-groups")
    suspend fun getPaymentGroups(): Result<List<PaymentGroupEntity>>

    /**
     * This is the only call that returns Either rather than Result, so a failure carries a typed
     * PayUBlikErrorResponse that the caller can inspect.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("payments/transaction/order/hash/{hash}")
    suspend fun payWithBlik(
        @Path("hash") orderHash: String,
        @Body payUBlikRequest: PayUBlikRequest
    ): Either<RequestSuccess<Unit>, RequestFailure<PayUBlikErrorResponse>>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("payments/transaction/order/hash/{hash}")
    suspend fun payWithPayUPayPerLink(
        @Path("hash") orderHash: String,
        @Body payUPayPerLinkRequest: PayUPayPerLinkRequest
    ): Result<PayUPayPerLinkResponse>

    /**
     * Takes no order hash, so the list of methods is fetched without reference to any order.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @GET("payments/payu/paymethods")
    suspend fun getPayUPaymentMethods(): Result<PayUMethodsResponse>

    /**
     * Sends no request body; the order hash in the path is the only input.
     */
    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("payments/transaction/order/hash/{hash}")
    suspend fun payWithBelneTra(
        @Path("hash") orderHash: String
    ): Result<BelneTraPaymentResponse>

    @Headers("Accept: application/vnd.enp.api+json;version=v1")
    @POST("payments/transaction/order/hash/{hash}")
    suspend fun payWithGooglePay(
        @Path("hash") orderHash: String,
        @Body payUGooglePayRequest: PayUGooglePayRequest
    ): Result<PayUGooglePayResponse>
}
