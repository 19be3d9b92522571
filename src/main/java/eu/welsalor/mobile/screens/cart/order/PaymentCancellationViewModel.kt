/*
 * Forwards a navigation request code to one of two use cases. Confirming invokes the
 * cancel-payment use case directly as a function, and aborting calls cancelRequest with the same
 * code.
 */
package eu.welsalor.mobile.screens.cart.order

import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.navigation.domain.usecase.CancelPayment
import eu.welsalor.mobile.navigation.domain.usecase.CancelRequestUseCase

internal class PaymentCancellationViewModel(
    private val confirmPaymentCancellation: CancelPayment,
    private val abortPaymentCancellation: CancelRequestUseCase,
) : ViewModel() {

    fun confirmCancellation(navigationRequestCode: Int) {
        confirmPaymentCancellation(navigationRequestCode)
    }

    fun abortCancellation(navigationRequestCode: Int) {
        abortPaymentCancellation.cancelRequest(navigationRequestCode)
    }
}
