/*
 * Backs a screen that lists payment methods and saves the one the user picks. Construction starts
 * a fetch, and the list, a progress overlay and a failure flag sit in Compose state that the UI
 * reads through delegated properties. Picking a method shows the overlay and saves it. A
 * successful save sends BackWithResult(changed = true) on resultFlow, while a failed save sends on
 * closeFlow instead. reload clears the failure flag and then fetches again.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepayment

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethod
import eu.welsalor.mobile.domain.usecase.GetPaymentMethods
import eu.welsalor.mobile.domain.usecase.SavePaymentMethod
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.ui.compose.progressoverlayview.ProgressOverlayState
import kotlinx.coroutines.flow.Flow
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.launch

internal class OrderChangePaymentViewModel(
    private val getPaymentMethods: GetPaymentMethods,
    private val setCartPaymentMethod: SavePaymentMethod,
) : ViewModel() {

    sealed class Event {
        data class BackWithResult(val changed: Boolean) : Event()
    }

    private val closeChannel: EventChannel<Unit> = EventChannel()
    val closeFlow: Flow<Unit> = closeChannel.asFlow()

    private val resultChannel = EventChannel<Event>()
    val resultFlow: Flow<Event> = resultChannel.asFlow()

    /**
     * Starts visible, so the overlay covers the screen until the first fetch returns.
     */
    private val progressOverlay = mutableStateOf(value = ProgressOverlayState(isVisible = true))
    private val paymentMethods = mutableStateOf(value = emptyList<PaymentMethod.WithGroupId>())

    // Set when fetching the payment methods fails, cleared on reload
    private val loading = mutableStateOf(false)

    /**
     * Becomes true only after a fetch fails, and stays true until reload, so the UI can use it to
     * offer a retry.
     */
    val isLoading: Boolean by loading
    val progressOverlayState: ProgressOverlayState by progressOverlay
    val availablePaymentMethods: List<PaymentMethod.WithGroupId> by paymentMethods

    /**
     * The fetch begins as soon as the view model is created, so the screen does not need to call
     * anything to load the list.
     */
    init {
        fetchPaymentMethods()
    }

    private fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    private fun setPaymentMethods(paymentMethods: List<PaymentMethod.WithGroupId>) {
        this.paymentMethods.value = paymentMethods
    }

    private fun setProgressOverlay(progressOverlay: ProgressOverlayState) {
        this.progressOverlay.value = progressOverlay
    }

    private fun fetchPaymentMethods() {
        viewModelScope.launch {
            // show and hide return a ProgressOverlayState built from the current one, and writing
            // it back to the state lets Compose observers redraw.
            setProgressOverlay(progressOverlay = progressOverlayState.show())
            getPaymentMethods().onSuccess {
                setProgressOverlay(progressOverlay = progressOverlayState.hide())
                setPaymentMethods(paymentMethods = it)
            }.onFailure {
                setProgressOverlay(progressOverlay = progressOverlayState.hide())
                setLoading(loading = true)
            }
        }
    }

    fun onMethodSelected(method: PaymentMethod.WithGroupId) {
        viewModelScope.launch {
            setProgressOverlay(progressOverlay = progressOverlayState.show())
            // Each selection launches its own coroutine, and nothing here stops a second selection
            // while a save is still running.
            setCartPaymentMethod.invoke(paymentMethod = method).onSuccess {
                setProgressOverlay(progressOverlay = progressOverlayState.hide())
                resultChannel.emit(Event.BackWithResult(changed = true))
            }.onFailure {
                setProgressOverlay(progressOverlay = progressOverlayState.hide())
                // A failed save closes the screen without sending any event on resultFlow.
                closeChannel.emitUnit()
            }
        }
    }

    fun reload() {
        // The flag is cleared before the new fetch starts, so the failure state goes away while
        // the list reloads.
        setLoading(loading = false)
        fetchPaymentMethods()
    }
}
