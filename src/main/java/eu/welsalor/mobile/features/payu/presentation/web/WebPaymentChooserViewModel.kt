/*
 * Drives the web payment chooser screen through three state flows: the progress overlay, the
 * per-method selection states and whether proceeding is enabled. The user selects a method, which
 * enables proceeding. Proceeding starts a web payment for the order, then opens the web payment
 * screen. The result of that screen decides whether the flow closes, an error is shown, or nothing
 * happens. Back presses go through a cancel dialog instead of closing directly.
 */
package eu.welsalor.mobile.features.payu.presentation.web

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.welsalor.mobile.domain.model.order.payment.OrderPaymentDetails
import eu.welsalor.mobile.domain.model.order.payment.WebPayment
import eu.welsalor.mobile.domain.model.order.payment.WebPaymentMethod
import eu.welsalor.mobile.domain.usecase.OpenWebPaymentScreen
import eu.welsalor.mobile.domain.usecase.StartWebPayment
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.usecase.OnPaymentFlowClosedUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenCancelPaymentDialog
import eu.welsalor.mobile.navigation.domain.usecase.ShowError
import eu.welsalor.mobile.payment.model.PaymentResult
import eu.welsalor.mobile.ui.compose.progressoverlayview.ProgressOverlayState
import javax.inject.Inject
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class WebPaymentChooserViewModel @Inject constructor(
    private val createWebPayment: StartWebPayment,
    private val openWebPaymentScreen: OpenWebPaymentScreen,
    private val openErrorScreen: ShowError,
    private val openCancelPaymentScreen: OpenCancelPaymentDialog,
    private val closePayment: OnPaymentFlowClosedUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Both values come from the fragment arguments, and a missing key throws
     * IllegalArgumentException while the view model is being constructed.
     */
    private val paymentDetails = requireNotNull(savedStateHandle.get<OrderPaymentDetails>("EXTRA_PAYMENT_DETAILS"))
    private val webPaymentMethods = requireNotNull(savedStateHandle.get<List<WebPaymentMethod>>("EXTRA_WEB_PAYMENT_METHODS"))

    private val progressOverlayState = MutableStateFlow(ProgressOverlayState(false))
    val progressOverlayStateFlow = progressOverlayState.asStateFlow()

    /**
     * The selection list starts from the incoming methods, each converted by
     * WebPaymentMethodViewState.fromWebPaymentMethod.
     */
    private val methodStates = MutableStateFlow(webPaymentMethods.toViewStates())
    val methodStatesFlow: StateFlow<List<WebPaymentMethodViewState>> = methodStates

    /**
     * This stays false until selectMethod runs, which keeps proceed from being reached with no
     * selected method.
     */
    private val proceedEnabled = MutableStateFlow(false)
    val proceedEnabledFlow: StateFlow<Boolean> = proceedEnabled

    fun onBackPressed() {
        viewModelScope.launch {
            // The flow closes only if the dialog reports PaymentCancelled; any other result leaves
            // the user on the chooser.
            val navigationResult = openCancelPaymentScreen.openCancelPaymentDialog()
            when (navigationResult) {
                is NavigationResult.PaymentCancelled -> closePayment.onPaymentFlowClosed()
                else -> Unit
            }
        }
    }

    fun onProceedClicked() {
        // first throws NoSuchElementException when no state is selected, so this relies on
        // selectMethod having been called, as proceedEnabled signals.
        val method = methodStates.value.first { it.isSelected }
        val methodCode = method.toWebPaymentMethod().code
        // The overlay is shown before the coroutine starts. It is hidden later by showError or by
        // a finished payment result.
        progressOverlayState.value = progressOverlayState.value.show()

        viewModelScope.launch {
            createWebPayment.start(
                paymentDetails.orderHash,
                methodCode
            ).onSuccess { webPayment ->
                openWebPayment(webPayment)
            }.onFailure {
                showError()
            }
        }
    }

    fun selectMethod(methodViewState: WebPaymentMethodViewState) {
        // Exactly the entries equal to the passed state become selected and all others are
        // cleared. For example, with methods A, B, C and B passed in, the flags become false,
        // true, false.
        methodStates.value = methodStates.value.map {
            it.copy(isSelected = it == methodViewState)
        }
        proceedEnabled.value = true
    }

    private fun openWebPayment(webPayment: WebPayment) = viewModelScope.launch {
        // An Error result hides the overlay and shows the generic error. ContinueWithCvv does
        // nothing, so the overlay stays visible. Any other result hides the overlay and closes the
        // payment flow.
        when (openWebPaymentScreen(webPayment, paymentDetails)) {
            PaymentResult.Error -> showError()
            PaymentResult.ContinueWithCvv -> {}
            else -> {
                hideProgressOverlay()
                closePayment.onPaymentFlowClosed()
            }
        }
    }

    /**
     * This is shared by a failed start call and an Error payment result, so both paths hide the
     * overlay before the error appears.
     */
    private fun showError() {
        hideProgressOverlay()
        openErrorScreen.showGenericError()
    }

    private fun hideProgressOverlay() {
        progressOverlayState.value = progressOverlayState.value.hide()
    }

    private fun List<WebPaymentMethod>.toViewStates() = map { webPaymentMethod ->
        WebPaymentMethodViewState.fromWebPaymentMethod(webPaymentMethod)
    }
}
