/*
 * Drives the pickup point selection screens. It reads the transport method, the pickup method and
 * the update-summary flag from the saved state, then routes each selection either back to the
 * summary or on to the customer data form. In the update-summary flow a picked point is emitted on
 * pickupPointSelected instead of navigating. Navigation events come from the injected
 * SelectionEvents and are only passed through.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.selection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.features.pickuppointselection.PickupMethod
import eu.welsalor.mobile.features.pickuppointselection.internal.selection.SelectionEvents.SelectionEvent
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackToSummary
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerDataForm
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import kotlinx.coroutines.flow.Flow

/**
 * Shared ViewModel for pickup points features (InPost, Dhl and Pickup store).
 */
internal class PickupPointSelectionViewModel(
    sharedNavigationChannel: SelectionEvents,
    private val openCustomerDataFormScreen: NavigateToCustomerDataForm,
    private val backToSummary: NavigateBackToSummary,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Read once at construction; if the key is missing, the !! throws, so the screen must be
     * opened with this argument.
     */
    val transportMethod: ChoosableTransportMethod =
        savedStateHandle["TRANSPORT_METHOD"]!!

    val pickupMethod: PickupMethod = savedStateHandle["PICKUP_METHOD"]!!
    /**
     * A missing key means the normal checkout path, not the summary update.
     */
    val isUpdateSummaryFlow: Boolean = savedStateHandle["UPDATE_SUMMARY_FLOW"] ?: false
    /**
     * Retry only hides the error; nothing is reloaded.
     */
    val errorState: ErrorPresenter = ErrorPresenter(onRetry = ::dismissError)

    private val pickupPointEvents = EventChannel<Pair<ChoosableTransportMethod, PickupPoint>>()
    val pickupPointSelected : Flow<Pair<ChoosableTransportMethod, PickupPoint>> = pickupPointEvents.asFlow()
    val navigationEvents: Flow<SelectionEvent> = sharedNavigationChannel.events

    fun selectTransportMethod(selectedTransportMethod: ChoosableTransportMethod) {
        proceed(selectedTransportMethod)
    }

    fun dismissError() {
        errorState.hideError()
    }

    /**
     * With the flag set, the pair goes to pickupPointSelected and no navigation happens here;
     * without it, the point itself is not used and only the transport method moves on.
     */
    fun selectPickupPoint(selectedTransportMethod: ChoosableTransportMethod, pickupPoint: PickupPoint) {
        if (isUpdateSummaryFlow) {
            pickupPointEvents.emit(selectedTransportMethod to pickupPoint)
        } else {
            proceed(selectedTransportMethod)
        }
    }

    private fun proceed(selectedTransportMethod: ChoosableTransportMethod) {
        if (isUpdateSummaryFlow) {
            backToSummary.navigateBackToSummary()
        } else {
            // This branch runs only when isUpdateSummaryFlow is false, so updateSummaryFlow is
            // always passed as false.
            openCustomerDataFormScreen.navigateToCustomerDataForm(
                params = NavigateToCustomerDataForm.Params(
                    transportMethod = selectedTransportMethod,
                    isTransportAddressChangeable = false,
                    updateSummaryFlow = isUpdateSummaryFlow
                )
            )
        }
    }
}
