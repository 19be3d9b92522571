/*
 * Turns payment API calls into domain payment results: it loads payment groups and pay-by-link
 * methods, and submits BLIK, Google Pay, pay-by-link and BelneTra payments for an order hash. Each
 * public method calls one PaymentApi endpoint and converts the response with map, mapCatching or
 * mapFailure. Private converters throw on malformed bodies inside mapCatching, so those cases
 * become failed results instead of crashes. The class holds no mutable state; it uses only its
 * three constructor dependencies.
 */
package eu.welsalor.mobile.data.order

import eu.welsalor.mobile.api.enp.model.payment.BelneTraPaymentResponse
import eu.welsalor.mobile.api.enp.model.payment.PayUBlikErrorResponse
import eu.welsalor.mobile.api.enp.model.payment.PayUBlikRequest
import eu.welsalor.mobile.api.enp.model.payment.PayUGooglePayRequest
import eu.welsalor.mobile.api.enp.model.payment.PayUGooglePayResponse
import eu.welsalor.mobile.api.enp.model.payment.PayUMethodsResponse
import eu.welsalor.mobile.api.enp.model.payment.PayUPayPerLinkRequest
import eu.welsalor.mobile.api.enp.model.payment.WebPayment as PayUWebPayment
import eu.welsalor.mobile.api.enp.model.payment.toWebPayment
import eu.welsalor.mobile.api.enp.payment.PaymentApi
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.data.imageurlresolver.ImageUrlResolver
import eu.welsalor.mobile.domain.data.order.PaymentRepository
import eu.welsalor.mobile.domain.model.order.OrderHash
import eu.welsalor.mobile.domain.model.order.payment.GooglePayPayment
import eu.welsalor.mobile.domain.model.order.payment.BelneTraPayment
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.order.payment.WebPayment
import eu.welsalor.mobile.domain.model.order.payment.WebPaymentMethod
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.either.map
import eu.welsalor.mobile.utils.either.mapFailure
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.mapCatching

/**
 * The image resolver is used only to map payment groups, and the status mapper only for Google Pay
 * data.
 */
internal class PaymentRepositoryImpl(
    private val paymentService: PaymentApi,
    private val imageUrlResolver: ImageUrlResolver,
    private val googlePayDataStatusMapper: GooglePayStatusMapper,
) : PaymentRepository {

    /**
     * Groups are mapped by mapPaymentGroups with the image resolver; an empty mapped list is
     * turned into a failure rather than returned as a success.
     */
    override suspend fun getPaymentMethods(): Result<List<PaymentMethod.WithGroupId>> =
        paymentService
            .getPaymentGroups()
            .mapCatching { groups ->
                mapPaymentGroups(groups, imageUrlResolver).also {
                    // error throws IllegalStateException, which mapCatching turns into the failed
                    // result.
                    if (it.isEmpty()) error("No payment methods")
                }
            }

    /**
     * The success body is dropped to Unit. On failure, errorBody is cast to PayUBlikErrorResponse
     * and its errorMessage is passed on, or an empty string when the body or message is null.
     */
    override suspend fun confirmPayment(
        orderHash: OrderHash,
        authorizationCode: String
    ): Either<Unit, String> =
        paymentService
            .payWithBlik(
                orderHash = orderHash.value,
                payUBlikRequest = PayUBlikRequest(PayUBlikRequest.Method(authorizationCode))
            )
            .map { }
            .mapFailure { (it.errorBody as PayUBlikErrorResponse?)?.errorMessage.orEmpty() }

    /**
     * Uses map rather than mapCatching because the conversion only filters entries and never
     * throws.
     */
    override suspend fun getWebPaymentMethods(): Result<List<WebPaymentMethod>> =
        paymentService
            .getPayUPaymentMethods()
            .map { groups -> groups.toWebPaymentMethods() }

    /**
     * Any ApiParseException from toBelneTraPayment becomes a failed result through mapCatching.
     */
    override suspend fun getBelneTraPayment(
        orderHash: OrderHash
    ): Result<BelneTraPayment> =
        paymentService
            .payWithBelneTra(
                orderHash = orderHash.value
            )
            .mapCatching {
                it.toBelneTraPayment()
            }

    /**
     * The authorization code is wrapped as the request method; the response status is translated
     * by the injected mapper.
     */
    override suspend fun getPaymentStatus(
        orderHash: OrderHash,
        authorizationCode: String
    ): Result<GooglePayPayment> =
        paymentService
            .payWithGooglePay(
                orderHash = orderHash.value,
                payUGooglePayRequest = PayUGooglePayRequest(PayUGooglePayRequest.Method(authorizationCode)),
            )
            .mapCatching {
                // mapCatching is used here so that a missing body, mapped to a null payment,
                // becomes a failed result.
                it.toGooglePayPayment()!!
            }

    /**
     * The code chosen by the user is sent as the pay-by-link method, and the API web payment is
     * converted in two steps: toWebPayment, then toWebPaymentResult.
     */
    override suspend fun getWebPaymentStatus(
        orderHash: OrderHash,
        webPaymentCode: String,
    ): Result<WebPayment> =
        paymentService.payWithPayUPayPerLink(
            orderHash = orderHash.value,
            payUPayPerLinkRequest = PayUPayPerLinkRequest(PayUPayPerLinkRequest.Method(
                code = webPaymentCode),
            ),
        )
            .mapCatching {
                // Exceptions from either conversion step end up in the failed result.
                it.toWebPayment().toWebPaymentResult()
            }

    private fun PayUGooglePayResponse?.toGooglePayPayment(): GooglePayPayment? {
        // A null response maps to a null payment instead of throwing, unlike BelneTra.
        if (this == null) return null

        return GooglePayPayment(
            transactionId = transactionId,
            externalTransactionId = externalTransactionId,
            successUrl = successUrl,
            errorUrl = errorUrl,
            data = data?.let { payUData ->
                GooglePayPayment.GooglePayData(
                    status = googlePayDataStatusMapper.mapStatus(payUData.status),
                    redirectUri = payUData.redirectUri,
                    orderId = payUData.orderId,
                )
            },
        )
    }

    private fun BelneTraPaymentResponse?.toBelneTraPayment(): BelneTraPayment {
        // A successful BelneTra call must carry a body; an empty one is treated as a parse failure,
        // not a null payment.
        val payment = this ?: throw ApiParseException(
            message = "BelneTra Payment response was successful but body was empty."
        )

        // A missing embedded object also leaves paymentUrl null.
        val paymentUrl = payment.embedded?.paymentUrl
        // Null, "" and "   " all fail here, so the returned payment always has a non-blank URL to
        // open.
        if (paymentUrl.isNullOrBlank()) {
            throw ApiParseException("payment is null or blank")
        }

        return BelneTraPayment(
            paymentUrl = paymentUrl,
            successUrl = payment.successUrl,
            errorUrl = payment.errorUrl,
        )
    }

    /**
     * Only link and continueUrl are carried into the domain model.
     */
    private fun PayUWebPayment.toWebPaymentResult(): WebPayment =
        WebPayment(
            link = link,
            continueUrl = continueUrl,
        )

    // Entries missing any of the required fields are skipped.
    private fun PayUMethodsResponse.toWebPaymentMethods(): List<WebPaymentMethod> =
        payByLinks.orEmpty().mapNotNull { paymentMethod ->
            WebPaymentMethod(
                code = paymentMethod.value ?: return@mapNotNull null,
                name = paymentMethod.name ?: return@mapNotNull null,
                brandImageUrl = paymentMethod.brandImageUrl ?: return@mapNotNull null,
            )
        }
}
