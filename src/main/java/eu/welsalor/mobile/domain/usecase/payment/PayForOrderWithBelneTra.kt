/*
 * Creates a BelneTra payment for an order while a loader is shown, then opens the BelneTra screen
 * with the result or, on failure, asks whether to retry. pay shows the loader and hands off to
 * makeBelneTraPayment, which calls itself for each accepted retry, so the loader stays visible
 * across attempts.
 */
package eu.welsalor.mobile.domain.usecase.payment

import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.order.OrderHash
import eu.welsalor.mobile.domain.model.order.payment.BelneTraPaymentDetails
import eu.welsalor.mobile.domain.model.order.payment.PaymentName
import eu.welsalor.mobile.domain.usecase.CreateBelneTraPayment
import eu.welsalor.mobile.navigation.domain.usecase.OpenBelneTraScreen
import eu.welsalor.mobile.navigation.domain.usecase.ShouldRetryPayment
import eu.welsalor.mobile.view.loaderdialog.LoaderManager

class PayForOrderWithBelneTra(
    private val loaderManager: LoaderManager,
    private val createBelneTraPayment: CreateBelneTraPayment,
    private val openBelneTraPaymentScreen: OpenBelneTraScreen,
    private val shouldRetryPayment: ShouldRetryPayment
) {

    /**
     * The loader is hidden inside makeBelneTraPayment, either before the BelneTra screen opens or when a
     * retry is declined.
     */
    suspend fun pay(paymentName: PaymentName?, orderHash: OrderHash, orderValue: Money) {
        loaderManager.show()
        makeBelneTraPayment(paymentName, orderHash, orderValue)
    }

    private suspend fun makeBelneTraPayment(paymentName: PaymentName?, orderHash: OrderHash, orderValue: Money) {
        // Only the order hash is sent here; the payment name and order value are kept for the
        // screen.
        createBelneTraPayment.create(orderHash = orderHash)
            .onSuccess { belneTraPayment ->
                dismissLoader()
                // Bundles the created payment with the order hash, the nullable payment name and
                // the order value, so the screen gets them in one object.
                val belneTraPaymentDetails = BelneTraPaymentDetails(
                    belneTraPayment = belneTraPayment,
                    orderHash = orderHash,
                    paymentName = paymentName,
                    orderValue = orderValue
                )
                openBelneTraPaymentScreen(belneTraPaymentDetails)
            }
            .onFailure {
                if (shouldRetryPayment()) {
                    // The loader is not shown again because it is still visible from pay; attempts
                    // go on as long as shouldRetryPayment returns true.
                    makeBelneTraPayment(paymentName, orderHash, orderValue)
                } else {
                    dismissLoader()
                }
            }
    }

    private fun dismissLoader() {
        loaderManager.hide()
    }

}
