/*
 * Drives a BLIK payment screen. It keeps the last typed code and reports through validationResult
 * whether the six-digit validator accepts it. On accept it sends the order hash and code to
 * authorize the payment inside viewModelScope. Loading and finish state reach the view as LiveData
 * flags, while error and cancel screens go through navigation use cases. Tracking marks start,
 * success, failure and cancellation.
 */
package eu.welsalor.mobile.features.order.payment.blik

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.order.payment.OrderPaymentDetails
import eu.welsalor.mobile.domain.usecase.AuthorizePayment
import eu.welsalor.mobile.domain.usecase.SixDigitCodeValidator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.usecase.OpenCancelPaymentDialog
import eu.welsalor.mobile.navigation.domain.usecase.ReportPaymentClosed
import eu.welsalor.mobile.navigation.domain.usecase.ShowError
import eu.welsalor.mobile.tracking.PaymentDetailsTracker
import eu.welsalor.mobile.tracking.PaymentFailureReason
import eu.welsalor.mobile.tracking.PaymentFailureTracker
import eu.welsalor.mobile.tracking.PaymentSuccessTracker
import eu.welsalor.mobile.utils.either.Either
import kotlinx.coroutines.launch

class BlikViewModel(
    private val validateBlikCode: SixDigitCodeValidator,
    private val createBlikPayment: AuthorizePayment,
    private val openErrorScreen: ShowError,
    private val openCancelPaymentScreen: OpenCancelPaymentDialog,
    private val closeBlikPayment: ReportPaymentClosed,
    private val trackPaymentStart: PaymentDetailsTracker,
    private val trackPaymentSucceeded: PaymentSuccessTracker,
    private val trackPaymentFailed: PaymentFailureTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The payment details must already be in saved state under "EXTRA_PAYMENT_DETAILS"; if they
     * are absent, the !! throws and the ViewModel cannot be created.
     */
    private val paymentDetails: OrderPaymentDetails =
        savedStateHandle.get<OrderPaymentDetails>("EXTRA_PAYMENT_DETAILS")!!

    private val validationResultState = MutableLiveData<Boolean>()
    val validationResult: LiveData<Boolean> = validationResultState

    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    private val finishRequestedState = MutableLiveData<Boolean>()
    val finishRequested: LiveData<Boolean> = finishRequestedState

    /**
     * Changes only through onCodeChanged, so onAcceptClicked always validates and sends the most
     * recently typed code.
     */
    private var blikCode = ""

    init {
        // Runs once per ViewModel instance, so a view recreated against the same ViewModel does
        // not track the start again.
        trackPaymentStart.trackPayment(paymentDetails)
    }

    fun onAcceptClicked() {
        // An invalid code makes accept a no-op: it sets no loading state, tracks nothing and sends
        // no request.
        if (validateBlikCode.isValid(blikCode)) {
            loadingState.value = true
            viewModelScope.launch {
                when (val result = createBlikPayment.authorize(AuthorizePayment.Params(paymentDetails.orderHash, blikCode))) {
                    is Either.Success -> {
                        trackPaymentSucceeded.trackSuccess(paymentDetails)
                        // Loading is not reset on success, so the screen stays in its loading
                        // state until the view acts on finishRequested.
                        requestFinish()
                    }
                    is Either.Failure -> {
                        trackPaymentFailed.trackFailure(paymentDetails, PaymentFailureReason.Error)
                        val message = result.value
                        // A Failure carrying a null value falls back to the generic error screen
                        // instead of a text message.
                        if (message != null) {
                            showErrorScreen(message)
                        } else {
                            showDefaultErrorScreen()
                        }

                        // Loading is cleared only after the error screen is requested, so the user
                        // can then retry with the same or an edited code.
                        loadingState.value = false
                    }
                }
            }
        }
    }

    fun onCodeChanged(code: String) {
        blikCode = code
        // Every change re-runs the validator, so validationResult always matches the current code.
        validationResultState.value = validateBlikCode.isValid(code)
    }

    fun onBackPressed() {
        viewModelScope.launch {
            val cancelPaymentResult = openCancelPaymentScreen.openCancelPaymentDialog()
            // Any other dialog result leaves the payment open and tracks nothing.
            if (cancelPaymentResult is NavigationResult.PaymentCancelled) {
                trackPaymentFailed.trackFailure(paymentDetails, PaymentFailureReason.Canceled)
                closeBlikPayment()
            }
        }
    }

    fun onDismiss() {
        // Set back to false before closing, so an observer that subscribes again is not handed the
        // earlier true value.
        finishRequestedState.value = false
        closeBlikPayment()
    }

    private fun requestFinish() {
        finishRequestedState.value = true
    }

    private fun showErrorScreen(message: String) {
        openErrorScreen.showErrorText(message)
    }

    private fun showDefaultErrorScreen() {
        openErrorScreen.showGenericError()
    }
}
