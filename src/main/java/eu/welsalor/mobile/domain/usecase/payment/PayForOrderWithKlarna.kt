/*
 * Starts a web payment for an order and opens the web payment screen with it, retrying on failure
 * while shouldRetryPayment returns true. invoke wraps the whole chain of attempts in the loader,
 * so the loader is hidden only after makeCardPayment returns, whatever the outcome.
 */
package eu.welsalor.mobile.domain.usecase.payment

import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.domain.model.order.payment.OrderPaymentDetails
import eu.welsalor.mobile.domain.usecase.OpenWebPaymentScreen
import eu.welsalor.mobile.domain.usecase.StartWebPayment
import eu.welsalor.mobile.navigation.domain.usecase.ShouldRetryPayment
import eu.welsalor.mobile.view.loaderdialog.LoaderManager

class PayForOrderWithKlarna(
    private val loaderManager: LoaderManager,
    private val createWebPayment: StartWebPayment,
    private val openWebPaymentScreen: OpenWebPaymentScreen,
    private val shouldRetryPayment: ShouldRetryPayment
) {

    suspend operator fun invoke(paymentDetails: OrderPaymentDetails) {
        loaderManager.show()
        makeCardPayment(paymentDetails = paymentDetails)
        // Runs after the screen has been opened on success, or once shouldRetryPayment returns
        // false.
        loaderManager.hide()
    }


    private suspend fun makeCardPayment(paymentDetails: OrderPaymentDetails) {
        createWebPayment.start(paymentDetails.orderHash, "sb")
            .onSuccess { webPayment ->
                openWebPaymentScreen(webPayment, paymentDetails)
            }
            .onFailure {
                if (shouldRetryPayment()) {
                    makeCardPayment(paymentDetails)
                }
            }
    }
}
