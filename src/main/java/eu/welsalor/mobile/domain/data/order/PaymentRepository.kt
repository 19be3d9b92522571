/*
 * Suspending payment calls that list in-app and web payment methods, confirm a payment and read
 * payment statuses. The per-order calls take an OrderHash. Each call returns a Result except
 * confirmPayment.
 */
package eu.welsalor.mobile.domain.data.order

import eu.welsalor.mobile.domain.model.order.OrderHash
import eu.welsalor.mobile.domain.model.order.payment.GooglePayPayment
import eu.welsalor.mobile.domain.model.order.payment.BelneTraPayment
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.model.order.payment.WebPayment
import eu.welsalor.mobile.domain.model.order.payment.WebPaymentMethod
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.result.Result

interface PaymentRepository {

    suspend fun getPaymentMethods(): Result<List<PaymentMethod.WithGroupId>>

    /**
     * Returns an Either of Unit or String rather than a Result.
     */
    suspend fun confirmPayment(orderHash: OrderHash, authorizationCode: String): Either<Unit, String>

    suspend fun getWebPaymentMethods(): Result<List<WebPaymentMethod>>

    suspend fun getBelneTraPayment(orderHash: OrderHash): Result<BelneTraPayment>

    /**
     * Takes the same hash and authorization code as confirmPayment and returns a GooglePayPayment.
     */
    suspend fun getPaymentStatus(orderHash: OrderHash, authorizationCode: String): Result<GooglePayPayment>

    /**
     * Takes a web payment code in place of an authorization code.
     */
    suspend fun getWebPaymentStatus(orderHash: OrderHash, webPaymentCode: String): Result<WebPayment>
}
