/*
 * Holds the state of one order's details screen. It loads the order named by the saved-state
 * argument on creation and exposes the result, with loading and refresh flags, as LiveData and
 * StateFlow. User actions become clipboard copies, navigation calls and one-off events. The
 * initial load and pull-to-refresh both go through fetchOrderDetails, which replaces the details
 * only on success and otherwise shows an error. The error's retry starts the initial load again.
 * Feedback edits rewrite the held details and are passed to the tracker.
 */
package eu.welsalor.mobile.features.orders.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.domain.model.order.OrderId
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.usecase.GetOrderDetails
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackMain
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsFromOrder
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebReturnsFormScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebsiteScreen
import eu.welsalor.mobile.platform.api.Clipboard
import eu.welsalor.mobile.tracking.EsizeMeFeedbackChangeTracker
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.ui.view.orderitems.UiOrderItem
import eu.welsalor.mobile.utils.android.livedata.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import eu.welsalor.mobile.utils.result.fold

@Suppress("LongParameterList")
class OrderDetailsViewModel(
    private val getOrderDetails: GetOrderDetails,
    private val openPastProductDetails: OpenProductDetailsFromOrder,
    private val clipboard: Clipboard,
    private val openWebReturnsForm: OpenWebReturnsFormScreen,
    private val navigateMainScreenBack: NavigateBackMain,
    private val openWebsite: OpenWebsiteScreen,
    private val trackEsizeMeFeedbackIfSetForTheFirstTime: EsizeMeFeedbackChangeTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The !! throws when the ARG_ORDER argument is absent, so the screen must be opened with an
     * order id.
     */
    private val orderId: OrderId = savedStateHandle.get<OrderId>("ARG_ORDER")!!

    /**
     * Retrying from the error view reruns the full load with the loading flag, not the refresh
     * flag.
     */
    val errorHandler = ErrorPresenter { reloadOrderDetails() }

    private val mutableOrderDetails = MutableLiveData<OrderDetails>()
    val orderDetails: LiveData<OrderDetails> = mutableOrderDetails

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableEsizeMeFeedback = SingleLiveEvent<EsizeMeFeedback>()
    val esizeMeFeedback: LiveData<EsizeMeFeedback> = mutableEsizeMeFeedback

    private val mutableEvents = EventChannel<OrderDetailsEvent>()
    val events = mutableEvents.asFlow()

    private val mutableCloseWebViewEvents = EventChannel<Unit>()
    val closeWebViewEvents: Flow<Unit> = mutableCloseWebViewEvents.asFlow()

    /**
     * Kept separate from loading so that pull-to-refresh can drive its own indicator instead of
     * the initial-load one.
     */
    private val mutableRefreshing = MutableStateFlow(value = false)
    val refreshing: StateFlow<Boolean> = mutableRefreshing.asStateFlow()

    init {
        initialLoadOrderDetails(orderId)
    }

    fun onInvoiceNumberClicked(invoiceNumber: String) {
        copyInvoiceNumber(invoiceNumber)
    }

    fun copyOrderNumber() {
        // Does nothing until details have loaded. The clipboard label depends on the order's
        // variant, through OrderTypeLabel.
        orderDetails.value?.let { orderDetails ->
            clipboard.copyText(
                content = orderDetails.orderNumber,
                labelResId = with(OrderTypeLabel) { orderDetails.labelFor() }
            )
            mutableEvents.emit(OrderDetailsEvent.OrderNumber)
        }
    }

    fun onProductClicked(index: Int, item: UiOrderItem.Content) {
        openPastProductDetails(
            item.product,
            ProductContextData(index)
        )
    }

    fun submitEsizeMeFeedback(feedback: EsizeMeFeedback) {
        mutableEsizeMeFeedback.value = feedback
    }

    fun onPullToRefresh() {
        mutableRefreshing.value = true
        // The flag is reset once fetchOrderDetails returns, whether the fetch succeeded or failed.
        viewModelScope.launch {
            fetchOrderDetails(orderId)
            mutableRefreshing.value = false
        }
    }

    fun onReturnsClicked() {
        openWebReturnsForm.open()
    }

    fun onWebsiteClicked(url: Url) {
        // The order number is copied before the site opens, so it is on the clipboard there.
        // Nothing is copied if the details have not loaded yet.
        copyOrderNumber()
        openWebsite(url.rawUrl)
    }

    fun updateEsizeMeFeedback(
        previousFeedback: EsizeMeFeedback,
        newFeedback: EsizeMeFeedback,
        update: EsizeMeFeedback?
    ) {
        // Ignored before the first successful load. Items are matched by newFeedback's id and
        // receive update, or newFeedback when update is null.
        val details = mutableOrderDetails.value ?: return
        mutableOrderDetails.value = details.withUpdatedFeedback(
            feedback = newFeedback,
            update = update
        )
        // The tracker receives the details as they were before this change, together with both
        // feedback values.
        trackEsizeMeFeedbackIfSetForTheFirstTime.trackFeedbackChange(
            details, previousFeedback, newFeedback
        )
    }

    fun onWebViewCloseRequested(shouldCloseWebView: Boolean) {
        // True closes the web view through the event flow. False leaves the screen through back
        // navigation on the main screen.
        if (shouldCloseWebView) {
            mutableCloseWebViewEvents.emitUnit()
        } else {
            navigateMainScreenBack()
        }
    }

    private fun copyInvoiceNumber(invoiceNumber: String) {
        clipboard.copyText(
            content = invoiceNumber,
            labelResId = TranslationStrings.invoiceNumberLabel
        )
        mutableEvents.emit(OrderDetailsEvent.InvoiceNumber)
    }

    /**
     * On failure the last loaded details stay in place, so a failed refresh still shows the old
     * data behind the error.
     */
    private suspend fun fetchOrderDetails(orderId: OrderId) {
        getOrderDetails(orderId).fold(
            onSuccess = {
                errorHandler.hideError()
                mutableOrderDetails.value = it
            },
            onFailure = { errorHandler.showError() }
        )
    }

    private fun reloadOrderDetails() {
        initialLoadOrderDetails(orderId)
    }

    private fun initialLoadOrderDetails(orderId: OrderId) {
        viewModelScope.launch {
            mutableLoading.value = true
            fetchOrderDetails(orderId)
            mutableLoading.value = false
        }
    }
}
