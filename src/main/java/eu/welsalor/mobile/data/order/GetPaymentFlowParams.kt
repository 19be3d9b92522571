/*
 * Resolves a chosen payment method type into the flow parameters for that method, wrapped in a
 * Result. Card and Klarna succeed only when their code appears among the repository's web payment
 * methods. Web wraps the whole fetched method list. Unsupported and ApplePay fail with
 * UnsupportedPaymentException, and every other type succeeds with a fixed object.
 */
package eu.welsalor.mobile.data.order

import eu.welsalor.mobile.domain.data.order.PaymentRepository
import eu.welsalor.mobile.domain.model.order.UnsupportedPaymentException
import eu.welsalor.mobile.domain.model.order.payment.PaymentFlowParams
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethodType
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.getOrNull

class GetPaymentFlowParams(
    private val paymentRepository: PaymentRepository
) {

    private suspend fun getCardFlowParams(): Result<PaymentFlowParams.Card> {
        // getOrNull turns a failed fetch into null, so a repository error and a missing code both
        // end in the same "Card not supported" failure, and the original error is dropped.
        val codes = paymentRepository.getWebPaymentMethods().getOrNull()
            ?.map { it.code }
        // "c" is the web payment code of card payments
        return if (codes != null && codes.contains("c")) {
            Result.success(PaymentFlowParams.Card)
        } else {
            Result.failure(IllegalStateException("Card not supported"))
        }
    }

    private suspend fun getKlarnaFlowParams(): Result<PaymentFlowParams.Klarna> {
        // As with cards, a failed fetch gives null here and ends in the "Klarna not supported"
        // failure.
        val codes = paymentRepository.getWebPaymentMethods().getOrNull()
            ?.map { it.code }
        // "sb" is the web payment code of Klarna payments
        return if (codes != null && codes.contains("sb")) {
            Result.success(PaymentFlowParams.Klarna)
        } else {
            Result.failure(IllegalStateException("Klarna not supported"))
        }
    }

    /**
     * Each call for Card, Klarna or Web fetches the web payment methods again, because nothing is
     * cached in this class.
     */
    suspend fun getPaymentFlowParams(paymentMethodType: PaymentMethodType): Result<PaymentFlowParams> = when (paymentMethodType) {
        PaymentMethodType.Card -> getCardFlowParams()
        PaymentMethodType.Transfer -> Result.success(PaymentFlowParams.Transfer)
        PaymentMethodType.BelneTra -> Result.success(PaymentFlowParams.BelneTra)
        // BelneTra3 shares the BelneTra flow params.
        PaymentMethodType.BelneTra3 -> Result.success(PaymentFlowParams.BelneTra)
        PaymentMethodType.Klarna -> getKlarnaFlowParams()
        PaymentMethodType.GooglePay -> Result.success(PaymentFlowParams.GooglePay)
        PaymentMethodType.Blik -> Result.success(PaymentFlowParams.Blik)
        PaymentMethodType.Unsupported -> Result.failure(UnsupportedPaymentException)
        PaymentMethodType.ApplePay -> Result.failure(UnsupportedPaymentException)
        PaymentMethodType.OnDelivery -> Result.success(PaymentFlowParams.OnDelivery)
        PaymentMethodType.OnCollect -> Result.success(PaymentFlowParams.OnCollect)
        // map passes a repository failure through unchanged and wraps only a successful method
        // list in Web.
        PaymentMethodType.Web -> paymentRepository.getWebPaymentMethods().map {
            PaymentFlowParams.Web(it)
        }
    }
}
