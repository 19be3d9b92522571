/*
 * Holds the quantity sheet's bounds and turns user actions into one-off results. The initial and
 * maximum values come from the fragment's arguments through SavedStateHandle. Results go out
 * through an EventChannel exposed as a flow, which the fragment collects.
 */
package eu.welsalor.mobile.features.cart.quantitybottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.features.cart.quantitybottomsheet.QuantitySheetResult.Cancelled
import eu.welsalor.mobile.features.cart.quantitybottomsheet.QuantitySheetResult.ValueChanged
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
internal class QuantityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    companion object

    private val eventChannel = EventChannel<QuantitySheetResult>()
    val events: Flow<QuantitySheetResult> = eventChannel.asFlow()

    /**
     * The non-null assertion throws if the fragment was created without the arguments that
     * newInstance sets.
     */
    val initialQuantity = savedStateHandle.get<Int>("ARG_INITIAL_QUANTITY_VALUE")!!
    val maxQuantity = savedStateHandle.get<Int>("ARG_MAX_QUANTITY_VALUE")!!

    fun onDismissed() {
        eventChannel.emit(Cancelled)
    }

    fun selectQuantity(quantity: Int) {
        eventChannel.emit(
            if (quantity == initialQuantity) {
                Cancelled
            } else {
                ValueChanged(
                    quantity = quantity,
                )
            },
        )
    }
}
