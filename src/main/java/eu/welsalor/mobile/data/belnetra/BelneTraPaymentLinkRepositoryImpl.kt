/*
 * Turns a user's email into a payment-code request, calls BelneTraApi.createPaymentCode and
 * returns either a BelneTraUrl or a BelneTraResult failure. The call result is first normalised so
 * a request failure becomes BelneTraResult.Server with its error code and optional message. A
 * success body's url is then wrapped, and any exception thrown while wrapping becomes
 * BelneTraResult.Empty.
 */
package eu.welsalor.mobile.data.belnetra

import eu.welsalor.mobile.backend.api.belnetra.BelneTraApi
import eu.welsalor.mobile.backend.api.belnetra.model.PaymentCodeUrlRequest
import eu.welsalor.mobile.backend.api.belnetra.model.PaymentCodeUrlResponse
import eu.welsalor.mobile.backend.network.common.requestresults.RequestSuccess
import eu.welsalor.mobile.domain.data.belnetra.BelneTraDataSource
import eu.welsalor.mobile.domain.model.belnetra.BelneTraResult
import eu.welsalor.mobile.domain.model.belnetra.BelneTraUrl
import eu.welsalor.mobile.domain.model.belnetra.BelneTraUserData
import eu.welsalor.mobile.utils.either.Either

/**
 * Fetches a BelneTra payment URL; server errors and unusable URLs come back as BelneTraResult failures.
 */
class BelneTraPaymentLinkRepositoryImpl(
    private val service: BelneTraApi
) : BelneTraDataSource {
    override suspend fun registerBelneTraUser(
        userData: BelneTraUserData,
    ): Either<BelneTraUrl, BelneTraResult> {
        // A success passes through unchanged; a failure keeps errorCode, and its message is null
        // whenever errorBody is null.
        val response: Either<RequestSuccess<PaymentCodeUrlResponse>, BelneTraResult> =
            when (val result = service.createPaymentCode(userData.buildRequest())) {
                is Either.Success -> result
                is Either.Failure -> Either.Failure(
                    BelneTraResult.Server(result.value.errorCode, result.value.errorBody?.message)
                )
            }
        return when (response) {
            // A URL that cannot be turned into a BelneTraUrl is reported as an empty result
            is Either.Success -> try {
                // The catch takes any Throwable, so a missing or rejected url and any failure
                // inside the BelneTraUrl constructor all end as Empty.
                Either.Success(BelneTraUrl(response.value.body.url))
            } catch (e: Throwable) {
                Either.Failure(BelneTraResult.Empty)
            }
            is Either.Failure -> Either.Failure(response.value)
        }
    }
}

/**
 * Only the email from BelneTraUserData goes into the request, as its Customer.
 */
private fun BelneTraUserData.buildRequest(): PaymentCodeUrlRequest =
    PaymentCodeUrlRequest(PaymentCodeUrlRequest.Customer(email))
