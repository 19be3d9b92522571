/*
 * Drives a payment-method picker: loadPaymentMethods or retry fetches the list into
 * paymentMethods, toggling loading around the call and handing failures to errorHandler. Choosing
 * a method saves it behind the loader dialog. On success it records a payment-selected event
 * against the current cart and opens the order summary. A failed save shows a generic error screen
 * instead. All work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package eu.welsalor.mobile.screens.cart.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.usecase.GetPaymentMethods
import eu.welsalor.mobile.domain.usecase.SavePaymentMethod
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryScreen
import eu.welsalor.mobile.navigation.domain.usecase.ShowError
import eu.welsalor.mobile.tracking.CartPaymentTracker
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.view.loaderdialog.LoaderManager
import eu.welsalor.mobile.utils.either.onSuccess
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.launch

internal class PaymentMethodsViewModel(
    private val getPaymentMethods: GetPaymentMethods,
    private val setCartPaymentMethod: SavePaymentMethod,
    private val openOrderSummaryScreen: OpenOrderSummaryScreen,
    private val openErrorScreen: ShowError,
    private val cartRepository: CartRepository,
    private val loaderManager: LoaderManager,
    private val trackAddPaymentInfo: CartPaymentTracker
) : ViewModel() {

    /**
     * The retry callback routes back into retry, so retrying from the error view hides the error
     * and fetches again.
     */
    val errorHandler = ErrorPresenter { retry() }

    private val mutablePaymentMethods: MutableLiveData<List<PaymentMethod.WithGroupId>> = MutableLiveData()
    val paymentMethods: LiveData<List<PaymentMethod.WithGroupId>> = mutablePaymentMethods

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = mutableLoading

    private fun fetchPaymentMethods() {
        viewModelScope.launch {
            // Set before the call and cleared after either outcome, so loading is true only while
            // a fetch is running.
            mutableLoading.value = true
            getPaymentMethods()
                .onSuccess { mutablePaymentMethods.value = it }
                .onFailure { errorHandler.showError() }
            mutableLoading.value = false
        }
    }

    private suspend fun trackAddPaymentInfoEvent(paymentMethod: PaymentMethod.WithGroupId) {
        // If the cart fetch fails, no event is tracked and nothing is reported.
        cartRepository.fetchCart().onSuccess { cart ->
            trackAddPaymentInfo.trackPaymentSelected(cart, paymentMethod.paymentName)
        }
    }

    fun loadPaymentMethods() = fetchPaymentMethods()

    fun retry() {
        errorHandler.hideError()
        fetchPaymentMethods()
    }

    fun onPaymentMethodClicked(paymentMethod: PaymentMethod.WithGroupId) {
        viewModelScope.launch {
            loaderManager.show()
            val result = setCartPaymentMethod(paymentMethod)
            // Hidden before branching, so the loader closes whether the save succeeded or failed.
            loaderManager.hide()
            result
                .onSuccess {
                    // Awaited before navigating, so the summary opens only after the cart fetch
                    // for tracking finishes.
                    trackAddPaymentInfoEvent(paymentMethod)
                    openOrderSummaryScreen() }
                .onFailure { openErrorScreen.showGenericError() }
        }
    }
}
