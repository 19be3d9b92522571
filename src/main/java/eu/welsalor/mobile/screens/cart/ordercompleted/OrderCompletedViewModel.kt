/*
 * Backs the order-completed screen with the order summary and order number read from saved state,
 * plus a loading flag and inspiration content that refreshInspirations fills. Back, close and
 * go-home actions all end by calling onOrderCompletedScreenClosed. Copying the order number puts
 * its prefix on the clipboard and fires a one-off copied event.
 */
package eu.welsalor.mobile.screens.cart.ordercompleted

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.order.OrderNumber
import eu.welsalor.mobile.domain.model.order.OrderSummary
import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import eu.welsalor.mobile.domain.usecase.ixlera.GetOrderSummaryInspirations
import eu.welsalor.mobile.navigation.domain.usecase.OnOrderCompletedScreenClosedUseCase
import eu.welsalor.mobile.navigation.domain.usecase.SelectHomeTab
import eu.welsalor.mobile.platform.api.Clipboard
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.livedata.SingleLiveEvent
import eu.welsalor.mobile.utils.android.livedata.send
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class OrderCompletedViewModel(
    private val closeOrderCompletedScreen: OnOrderCompletedScreenClosedUseCase,
    private val openHomeTab: SelectHomeTab,
    private val clipboard: Clipboard,
    private val getOrderSummaryInspirations: GetOrderSummaryInspirations,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Both extras must be present in the SavedStateHandle, because the !! makes construction throw
     * if either key is missing.
     */
    private val initialOrderSummary: OrderSummary =
        savedStateHandle["EXTRA_ORDER_SUMMARY"]!!
    private val orderNumber = savedStateHandle.get<OrderNumber>("EXTRA_ORDER_NUMBER")!!

    private val _copiedEventLiveData = SingleLiveEvent<Unit>()
    val copiedEventLiveData: LiveData<Unit> = _copiedEventLiveData

    /**
     * Starts with the summary from saved state, so observers see it at once without any load.
     */
    private val _orderSummaryLiveData = MutableLiveData<OrderSummary?>(initialOrderSummary)
    val orderSummary: LiveData<OrderSummary?> = _orderSummaryLiveData

    private val _loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _inspirations: MutableStateFlow<DocumentJson> = MutableStateFlow(DocumentJson(""))
    val inspirations: StateFlow<DocumentJson> = _inspirations.asStateFlow()

    /**
     * Computed once at construction, so "12345-678" gives "12345", and a value with no '-' gives
     * the whole value.
     */
    val orderNumberPrefix = orderNumber.prefixOf()

    // Part of the order number before the first '-'.
    private fun OrderNumber.prefixOf(): String = value.split("-")[0]

    fun onBackClicked() {
        closeOrderCompletedScreen.onOrderCompletedScreenClosed()
    }

    /**
     * Selects the home tab before closing, so the home tab is already the selected one when the
     * screen goes away.
     */
    fun goHomeTab() {
        openHomeTab.selectHomeTab()
        closeOrderCompletedScreen.onOrderCompletedScreenClosed()
    }

    /**
     * Copies only the prefix, labelled with the translated order number label, and then notifies
     * observers through the single event.
     */
    fun copyOrderNumber() {
        clipboard.copyText(orderNumberPrefix, TranslationStrings.orderNumberLabel)
        _copiedEventLiveData.send()
    }

    fun onCloseClicked() {
        closeOrderCompletedScreen.onOrderCompletedScreenClosed()
    }

    /**
     * Sets loading true, awaits the use case and sets loading false afterwards. On success it
     * replaces the inspirations, but on any other result they keep their previous value.
     */
    fun refreshInspirations() {
        viewModelScope.launch {
            _loading.value = true
            getOrderSummaryInspirations.loadInspirations()
                .onSuccess { _inspirations.value = it }
            _loading.value = false
        }
    }

}
