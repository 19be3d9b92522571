/*
 * Starts a card payment on the web payment service under a fixed method code and opens the web
 * payment screen if the start succeeds. On failure it asks whether to retry and, if allowed,
 * starts again. The loader is shown before the first attempt and hidden only after the last
 * attempt, including any retries, has returned.
 */
package eu.welsalor.mobile.domain.usecase.payment

import eu.welsalor.mobile.domain.model.order.payment.OrderPaymentDetails
import eu.welsalor.mobile.domain.usecase.OpenWebPaymentScreen
import eu.welsalor.mobile.domain.usecase.StartWebPayment
import eu.welsalor.mobile.navigation.domain.usecase.ShouldRetryPayment
import eu.welsalor.mobile.view.loaderdialog.LoaderManager
import eu.welsalor.mobile.utils.result.getOrThrow

class PayForOrderByCard(
    private val loaderManager: LoaderManager,
    private val createWebPayment: StartWebPayment,
    private val openWebPaymentScreen: OpenWebPaymentScreen,
    private val shouldRetryPayment: ShouldRetryPayment,
) {
    private companion object {
        const val PAYMENT_METHOD = "c"
    }

    suspend operator fun invoke(paymentDetails: OrderPaymentDetails) {
        loaderManager.show()
        makeCardPayment(paymentDetails)
        loaderManager.hide()
    }

    private suspend fun makeCardPayment(paymentDetails: OrderPaymentDetails) {
        val result = createWebPayment.start(
            orderHash = paymentDetails.orderHash,
            webPaymentCode = PAYMENT_METHOD
        )

        // getOrThrow is reached only after isSuccess, so it does not throw here.
        if (result.isSuccess) {
            openWebPaymentScreen(
                webPayment = result.getOrThrow(),
                paymentDetails = paymentDetails
            )
        }

        // On failure, start over if the retry check allows it
        if (result.exceptionOrNull() != null && shouldRetryPayment()) {
            // Each accepted retry is a nested call, so the chain ends only when a start succeeds
            // or shouldRetryPayment returns false.
            makeCardPayment(paymentDetails)
        }
    }
}
