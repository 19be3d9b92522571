/*
 * Runs a web-based payment page from payment details held in the saved state, publishing the page
 * URL and a loading state through LiveData. handleNavigation checks each URL the page moves to
 * against the payment's success and error URLs, and it ends the flow on a match. Tracking happens
 * in three places: once at construction for the start, on the success URL, and in onCleared when
 * neither end URL was reached. paymentFinished and retryPending are flags shared by onRetry,
 * handleNavigation, onResume and onCleared.
 */
package eu.welsalor.mobile.features.payments.belnetra.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.order.payment.BelneTraPaymentDetails
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.usecase.OnPaymentClosedUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenCancelPaymentDialog
import eu.welsalor.mobile.tracking.BelneTraFailureTracker
import eu.welsalor.mobile.tracking.BelneTraPaymentSuccessTracker
import eu.welsalor.mobile.tracking.BelneTraSuccessTracker
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.view.loading.LoadingState
import kotlinx.coroutines.launch

internal class BelneTraViewModel(
    private val openCancelPaymentScreen: OpenCancelPaymentDialog,
    private val closeBelneTraPayment: OnPaymentClosedUseCase,
    private val trackBelneTraPaymentCancelled: BelneTraFailureTracker,
    private val trackBelneTraPaymentSucceeded: BelneTraPaymentSuccessTracker,
    trackBelneTraPaymentStart: BelneTraSuccessTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The non-null assertion makes construction throw if the saved state has no value under this
     * key.
     */
    private val paymentDetails: BelneTraPaymentDetails =
        savedStateHandle.get<BelneTraPaymentDetails>("EXTRA_PAYMENT_DETAILS")!!

    private var retryPending = false
    /**
     * Set by either end URL and cleared again by onRetry, so onCleared reports a cancellation only
     * when the last attempt never reached an end URL.
     */
    private var paymentFinished = false
    /**
     * The presenter's retry callback is routed to onRetry.
     */
    val errorState = ErrorPresenter { onRetry() }

    private val mutableLoadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> = mutableLoadingState

    private val mutablePaymentUrl = MutableLiveData<String>()
    val paymentUrl: LiveData<String> = mutablePaymentUrl

    init {
        trackBelneTraPaymentStart.trackBelneTraSuccess(paymentDetails)
    }

    override fun onCleared() {
        if (!paymentFinished) trackBelneTraPaymentCancelled.trackBelneTraFailure(paymentDetails)
        super.onCleared()
    }

    fun onBackPressed() {
        viewModelScope.launch {
            val result = openCancelPaymentScreen.openCancelPaymentDialog()
            // Any other dialog result leaves the payment page open.
            if (result is NavigationResult.PaymentCancelled) {
                closeBelneTraPayment.onPaymentClosed()
            }
        }
    }

    fun onRetry() {
        retryPending = true
        paymentFinished = false
        postPaymentUrl()
    }

    /**
     * Matching is exact string equality, so a success URL that arrives with an extra query
     * parameter falls to the else branch and returns false.
     */
    fun handleNavigation(url: String): Boolean = when (url) {
        paymentDetails.belneTraPayment.successUrl -> {
            paymentFinished = true
            trackBelneTraPaymentSucceeded.trackSuccess(paymentDetails)
            closeBelneTraPayment.onPaymentClosed()
            true
        }

        paymentDetails.belneTraPayment.errorUrl -> {
            paymentFinished = true
            errorState.showError()
            true
        }

        else -> {
            false
        }
    }

    fun onResume() {
        // After a retry, the next resume hides the error view instead of the loading view. It then
        // clears the flag, so later resumes hide loading again.
        if (retryPending) {
            errorState.hideError()
            retryPending = false
        } else {
            hideLoading()
        }
    }

    /**
     * LiveData setValue notifies observers even when the URL is unchanged, so restart reloads the
     * same page after showing loading.
     */
    fun restart() {
        showLoading()
        postPaymentUrl()
    }

    private fun hideLoading() {
        mutableLoadingState.value = LoadingState.Hidden
    }

    private fun showLoading() {
        mutableLoadingState.value = LoadingState.Visible()
    }

    private fun postPaymentUrl() {
        mutablePaymentUrl.value = paymentDetails.belneTraPayment.paymentUrl
    }
}
