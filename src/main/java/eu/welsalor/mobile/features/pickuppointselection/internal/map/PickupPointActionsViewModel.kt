/*
 * Handles the actions for a chosen pickup point on the map. The transport method, pickup method
 * and summary flag come from the saved state, and the pickup method picks the use cases. Selecting
 * a point sets loading, updates the order's transport method first if the flag is set, and then
 * selects the point. On success the error is hidden and the selected point is emitted on the
 * shared channel; on failure the method's error text is shown.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.domain.usecase.order.UpdateTransportMethod
import eu.welsalor.mobile.features.pickuppointselection.PickupMethod
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.PickupPointTransportMapper
import eu.welsalor.mobile.features.pickuppointselection.internal.selection.SelectionEvents
import eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupPointUseCases
import eu.welsalor.mobile.features.pickuppointselection.internal.usecase.PickupPointUseCasesProvider
import eu.welsalor.mobile.utils.result.throwOnFailure
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class PickupPointActionsViewModel(
    private val sharedNavigationChannel: SelectionEvents,
    private val setSelectedTransportMethod: UpdateTransportMethod,
    private val updateTransportMethodWithPickupPointData: PickupPointTransportMapper,
    pickupPointsDataAccessStrategyProvider: PickupPointUseCasesProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Both keys must be present in the saved state; a missing value throws when the view model is
     * created.
     */
    private val transportMethod: ChoosableTransportMethod = savedStateHandle["TRANSPORT_METHOD"]!!
    private val pickupMethod: PickupMethod = savedStateHandle["PICKUP_METHOD"]!!
    /**
     * Unlike the two keys above, a missing flag defaults to false.
     */
    private val updateSummaryFlow: Boolean = savedStateHandle.get<Boolean>("UPDATE_SUMMARY_FLOW") ?: false

    private val pickupPointsDataAccessStrategy: PickupPointUseCases =
        pickupPointsDataAccessStrategyProvider.getUseCases(pickupMethod)

    private val mutableState = MutableStateFlow<PickupPointActionState>(PickupPointActionState.Gone)
    val state = mutableState.asStateFlow()

    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asStateFlow()

    fun onSearchPickupPointClick() {
        viewModelScope.launch {
            sharedNavigationChannel.emitEvent(SelectionEvents.SelectionEvent.Back)
        }
    }

    fun onSelectPickupPointClick(pickupPoint: PickupPoint) {
        // The pickup point is merged into the stored transport method here; this value is only
        // sent with the SelectedPoint event.
        val updatedTransportMethod = updateTransportMethodWithPickupPointData.withPickupPoint(transportMethod, pickupPoint)
        viewModelScope.launch {
            mutableLoading.value = true
            val useCasesResult =
                if (!updateSummaryFlow) {
                    pickupPointsDataAccessStrategy.selectPickupPoint(pickupPoint)
                } else {
                    // The pickup point is selected only after the transport method was set successfully.
                    val orderUpdateResult = setSelectedTransportMethod.updateTransportMethod(transportMethod)
                    if (orderUpdateResult.isSuccess) {
                        orderUpdateResult.throwOnFailure()
                        pickupPointsDataAccessStrategy.selectPickupPoint(pickupPoint)
                    } else {
                        orderUpdateResult
                    }
                }
            // Only this result decides the outcome. Success clears any shown error before emitting
            // SelectedPoint; failure makes the error visible with the method's message id, for
            // example the DHL one for Dhl.
            if (useCasesResult.isSuccess) {
                mutableState.tryEmit(PickupPointActionState.Gone)
                sharedNavigationChannel.emitEvent(
                    SelectionEvents.SelectionEvent.SelectedPoint(updatedTransportMethod, pickupPoint)
                )
            } else {
                mutableState.tryEmit(PickupPointActionState.Visible(pickupMethod.errorMessageId))
            }
            // Loading is reset on both branches once the result has been handled.
            mutableLoading.value = false
        }
    }
}
