/*
 * Runs the order summary screen. It loads the summary when created, places the order after the
 * cart is reloaded, then either pays directly or publishes Google Pay dialog data. A returned
 * Google Pay token is confirmed before the order-completed screen opens. Several fields are shared
 * across these steps: `orderDetails` is set once placement succeeds and is read by every payment,
 * cancel and tracking path, while `paymentPending` selects Google Pay over direct payment. Payment
 * results must come after a successful `placeOrder`, because `payForOrder` dereferences
 * `orderDetails` with `!!`. A WebViewClient built here turns a page load on a success URL into a
 * one-shot event.
 */
package eu.welsalor.mobile.screens.cart.ordersummary

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.domain.model.order.OrderSummary
import eu.welsalor.mobile.domain.model.order.payment.GooglePayPayment.GooglePayData
import eu.welsalor.mobile.domain.model.order.payment.OrderPaymentDetails
import eu.welsalor.mobile.domain.model.order.payment.PaymentDetails
import eu.welsalor.mobile.domain.model.order.payment.PaymentName
import eu.welsalor.mobile.domain.model.prices.OrderPricesConfiguration
import eu.welsalor.mobile.domain.usecase.ConfirmPayment
import eu.welsalor.mobile.domain.usecase.GetOrderSummary
import eu.welsalor.mobile.domain.usecase.OrderState
import eu.welsalor.mobile.domain.usecase.PlaceOrder
import eu.welsalor.mobile.domain.usecase.ReloadOrders
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCurrency
import eu.welsalor.mobile.domain.usecase.order.OneClickToPayChecker
import eu.welsalor.mobile.domain.usecase.order.OneClickToPayResetter
import eu.welsalor.mobile.domain.usecase.payment.PayForOrder
import eu.welsalor.mobile.domain.usecase.prices.PricesUseCase
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.navigation.domain.model.UpdateOutcome
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToOrder
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderCompleted
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangeDeliveryAddressScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangeDeliveryMethodScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangePaymentMethodScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderSummaryChangeUserDataScreen
import eu.welsalor.mobile.navigation.domain.usecase.ShowError
import eu.welsalor.mobile.payment.GooglePay
import eu.welsalor.mobile.payment.model.GooglePayDialogData
import eu.welsalor.mobile.tracking.PaymentAttemptTracker
import eu.welsalor.mobile.tracking.PaymentDetailsTracker
import eu.welsalor.mobile.tracking.PaymentFailureReason
import eu.welsalor.mobile.tracking.PaymentFailureTracker
import eu.welsalor.mobile.tracking.PaymentSuccessTracker
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.android.livedata.SingleLiveEvent
import eu.welsalor.mobile.utils.android.livedata.send
import eu.welsalor.mobile.utils.result.fold
import eu.welsalor.mobile.utils.result.getOrNull
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.result.throwOnFailure
import eu.welsalor.mobile.view.loaderdialog.LoaderManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class OrderSummaryViewModel(
    private val getOrderSummary: GetOrderSummary,
    private val validateCart: ReloadOrders,
    private val openErrorScreen: ShowError,
    private val placeOrder: PlaceOrder,
    private val payForOrder: PayForOrder,
    private val createGooglePayPayment: ConfirmPayment,
    private val openOrderCompletedScreen: OpenOrderCompleted,
    private val loaderManager: LoaderManager,
    private val getOrderPricesConfiguration: PricesUseCase,
    private val openOrderSummaryChangeUserDataScreen: OpenOrderSummaryChangeUserDataScreen,
    private val openOrderSummaryChangeDeliveryAddressScreen: OpenOrderSummaryChangeDeliveryAddressScreen,
    private val openOrderSummaryChangeDeliveryMethodScreen: OpenOrderSummaryChangeDeliveryMethodScreen,
    private val openOrderSummaryChangePaymentScreen: OpenOrderSummaryChangePaymentMethodScreen,
    private val isFirstOneClickToPayProcessCompleted: OneClickToPayChecker,
    private val setFirstOneClickToPayProcessCompleted: OneClickToPayResetter,
    private val launchRegularOrderFlow: NavigateToOrder,
    private val trackPaymentStart: PaymentDetailsTracker,
    private val trackOneClickToPayTransaction: PaymentAttemptTracker,
    private val trackPaymentSucceeded: PaymentSuccessTracker,
    private val trackPaymentFailed: PaymentFailureTracker,
    private val getCurrency: GetMarketCurrency,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Stays null until a place-order call succeeds. While it is null, `createPaymentDetails`
     * yields null and the cancel and dismiss handlers return without doing anything.
     */
    private var orderDetails: OrderDetails.Ecommerce? = null
    /**
     * Set to true only by `startPlaceOrderWithPayment`. `resumePendingPayment` reads it to choose
     * between the Google Pay dialog and direct payment, and cancel, dismiss or a finished
     * confirmation set it back to false.
     */
    private var paymentPending = false
    /**
     * Counts every `placeOrder` call, failed ones included, and is reported with each one-click
     * attempt. For example, a third tap after two failures reports 3.
     */
    private var placeOrderCount = 0

    /**
     * Read once at construction, and a missing key counts as false. It drives `allowChange` on
     * each loaded summary, one-click attempt tracking and the one-click completion reset.
     */
    private val oneClickToPayPossible: Boolean =
        savedStateHandle["IS_ONE_CLICK_TO_PAY_POSSIBLE"] ?: false

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading as LiveData<Boolean>

    private val mutablePaymentProcessing = MutableLiveData<Boolean>()
    val paymentProcessing = mutablePaymentProcessing as LiveData<Boolean>

    private val mutableOrderSummary = MutableLiveData<OrderSummary>()
    val orderSummary = mutableOrderSummary as LiveData<OrderSummary?>

    private val mutablePaymentModel = MutableLiveData<GooglePayDialogData>()
    val paymentModel = mutablePaymentModel as LiveData<GooglePayDialogData?>

    /**
     * The only value posted here in this class is the redirect URI from a Google Pay confirmation
     * whose status needs additional action.
     */
    private val mutableErrorMessage = SingleLiveEvent<String>()
    val errorMessage = mutableErrorMessage as LiveData<String>

    /**
     * Fed only by `emitOrderSummaryChange`, which means it fires only on reloads, never on the
     * first load.
     */
    private val paymentCompletedEvents = EventChannel<Unit>()
    val paymentCompletedFlow: Flow<Unit> = paymentCompletedEvents.asFlow()

    /**
     * Calls the use case on every read, so each flag query below sees the current configuration.
     */
    private val pricesConfiguration: OrderPricesConfiguration
        get() = getOrderPricesConfiguration.getPrices()

    val errorHandler = ErrorPresenter(
        onRetry = { onErrorRetry() }
    )

    /**
     * Set to false when an order placement starts and to true when it ends, on both success and
     * failure.
     */
    private val mutableActionInProgress = MutableLiveData<Boolean>()
    val actionInProgress = mutableActionInProgress as LiveData<Boolean>

    /**
     * Sent from the WebViewClient when a page whose URL counts as a payment success starts
     * loading.
     */
    private val mutablePaymentSuccessEvent = SingleLiveEvent<Unit>()
    val paymentSuccessEvent = mutablePaymentSuccessEvent as LiveData<Unit>

    init {
        loadOrderSummary()
    }

    /**
     * Keeps `loading` true for the whole fetch. Idle shows the retryable error, while Loading or
     * Failure hands over to the regular order flow without touching the stored summary.
     */
    private fun loadOrderSummary() = viewModelScope.launch {
        mutableLoading.value = true
        when (val result = getOrderSummary()) {
            is OrderState.Success -> {
                // Must run before the assignment below so it compares against the previous
                // summary. On the first load the previous value is null and nothing is emitted.
                emitOrderSummaryChange(mutableOrderSummary.value, result.value)
                // `allowChange` from the result is replaced by the saved-state one-click flag.
                mutableOrderSummary.value = result.value.copy(allowChange = oneClickToPayPossible)
            }

            OrderState.Idle -> errorHandler.showError()

            OrderState.Loading,
            is OrderState.Failure -> launchRegularOrderFlow()
        }
        mutableLoading.value = false
    }

    fun startPlaceOrderWithPayment() {
        // Set before `placeOrder` so that its coroutine, through `resumePendingPayment`, sees the
        // pending state.
        paymentPending = true
        placeOrder()
    }

    fun onPlaceOrderClicked() {
        placeOrder()
    }

    /**
     * Without a pending payment, this hides the loader and pays directly with a null token. With
     * one, it returns early and leaves the loader visible if no summary is loaded. Otherwise it
     * tracks the payment start, hides the loader and publishes the total price with the market
     * currency code for the dialog.
     */
    private suspend fun resumePendingPayment() {
        if (!paymentPending) {
            loaderManager.hide()
            payForOrder(null)
        } else {
            val orderSummary = mutableOrderSummary.value ?: return
            val money = orderSummary.prices.totalPrice

            createPaymentDetails()?.let { trackPaymentStart.trackPayment(it) }
            loaderManager.hide()

            // The UI observes this to open Google Pay, and the outcome comes back through
            // `onPaymentResult`.
            mutablePaymentModel.value =
                GooglePayDialogData(money.value, getCurrency.currency.code)
        }
    }

    fun onReloadOrderSummary() {
        loadOrderSummary()
    }

    fun onRetryOrderSummary() {
        loadOrderSummary()
    }

    private fun handleGooglePaySuccess(token: String) {
        // `onPaymentResult` is not suspending, so confirmation runs in a new coroutine.
        viewModelScope.launch {
            payForOrder(token)
        }
    }

    /**
     * Tracking happens only when an order exists. A non-null message is shown as text, and a null
     * one falls back to the generic error.
     */
    private fun handlePaymentError(errorMessage: String?) {
        createPaymentDetails()?.let {
            trackPaymentFailed.trackFailure(
                it,
                PaymentFailureReason.Error
            )
        }
        if (errorMessage != null) {
            openErrorScreen.showErrorText(errorMessage)
        } else {
            openErrorScreen.showGenericError()
        }
    }

    private fun handlePaymentCanceled() {
        // The order is already placed at this point, so after tracking the cancellation it still
        // opens the order-completed screen.
        val orderDetails = orderDetails ?: return
        paymentPending = false
        createPaymentDetails()?.let {
            trackPaymentFailed.trackFailure(
                it,
                PaymentFailureReason.Canceled
            )
        }
        applyOrderDetails(orderDetails)
    }

    fun onPaymentDismissed() {
        // Same outcome as a canceled payment, but no failure is tracked.
        val orderDetails = orderDetails ?: return
        paymentPending = false
        applyOrderDetails(orderDetails)
    }

    /**
     * A null token pays the placed order against the current summary through the injected
     * `PayForOrder`. That two-argument call resolves to the use case, not this method. A non-null
     * token goes to Google Pay confirmation instead. Both paths need `orderDetails`, and with a
     * null token and no summary the method returns before clearing `paymentProcessing`.
     */
    private suspend fun payForOrder(token: String?) {
        mutablePaymentProcessing.value = true
        if (token == null) {
            val orderSummary = orderSummary.value ?: return
            payForOrder(orderDetails!!, orderSummary)
        } else {
            proceedWithGooglePayPayment(orderDetails!!, token)
        }
        mutablePaymentProcessing.value = false
    }

    private fun placeOrder() {
        // Incremented synchronously, before the coroutine starts, so rapid repeated taps each
        // count.
        placeOrderCount++

        viewModelScope.launch {
            mutableActionInProgress.value = false
            loaderManager.show()

            // The cart reload always runs first. Placement runs only if the reload succeeds and
            // then requires a loaded summary, and a failure of either step takes the `onFailure`
            // branch below.
            val validationResult = validateCart.reload()
            // Reports whether the reload produced a value, together with the running attempt
            // count.
            trackOneClickToPayResult(validationResult.getOrNull() != null)
            val placeOrderResult = if (validationResult.isSuccess) {
                validationResult.throwOnFailure()
                placeOrder(orderSummary.value!!)
            } else {
                validationResult
            }
            placeOrderResult
                .onSuccess {
                    // Stored before `resumePendingPayment`, which reads it. The cast throws if
                    // placement returns a different `OrderDetails` subtype.
                    orderDetails = it as OrderDetails.Ecommerce
                    resumePendingPayment()
                    // Runs only after `resumePendingPayment` returns. For a direct payment that is
                    // after the payment call has finished.
                    markOneClickFlowCompleted()
                    mutableActionInProgress.value = true
                }
                .onFailure {
                    loaderManager.hide()
                    mutableActionInProgress.value = true
                    openErrorScreen.showGenericError()
                }
        }
    }

    /**
     * A missing response body ends the payment silently. A failed confirmation goes through the
     * payment error path.
     */
    private suspend fun proceedWithGooglePayPayment(orderDetails: OrderDetails.Ecommerce, token: String) {
        // Confirms using the order hash and the token. Every status that needs no additional
        // action, not only Success, clears the pending flag and opens the order-completed screen.
        // A status needing action posts the redirect URI if one is present and otherwise leaves
        // the flow where it is.
        createGooglePayPayment.confirm(
            orderHash = orderDetails.hash,
            authorizationCode = token
        ).fold(
            onSuccess = {
                val googlePayData = it?.data ?: return
                createPaymentDetails()?.let { paymentDetails ->
                    trackPaymentResult(paymentDetails, googlePayData.status)
                }
                if (googlePayData.status.doesRequireAdditionalAction) {
                    googlePayData.redirectUri?.let { uri ->
                        mutableErrorMessage.postValue(uri)
                    }
                } else {
                    paymentPending = false
                    applyOrderDetails(orderDetails)
                }
            },
            onFailure = {
                handlePaymentError(null)
            }
        )
    }

    private fun markOneClickFlowCompleted() {
        if (oneClickToPayPossible) {
            // Resets the first-run one-click marker only when one-click was possible for this
            // screen.
            setFirstOneClickToPayProcessCompleted.reset()
        }
    }

    /**
     * Does nothing unless one-click is possible, so regular checkouts record no attempts.
     */
    private fun trackOneClickToPayResult(successful: Boolean) {
        if (oneClickToPayPossible) {
            trackOneClickToPayTransaction.trackPaymentAttempt(
                successful,
                placeOrderCount
            )
        }
    }

    private fun trackPaymentResult(
        paymentDetails: PaymentDetails,
        googlePayStatus: GooglePayData.GooglePayStatus
    ) {
        // Maps each confirmation status to a tracking reason. For example, WarningContinueCVV is
        // recorded as a failure with CvvRequired, and any unlisted status is recorded as Error.
        when (googlePayStatus) {
            GooglePayData.GooglePayStatus.WarningContinue3DS ->
                trackPaymentFailed.trackFailure(
                    paymentDetails,
                    PaymentFailureReason.ThreeDsRequired
                )

            GooglePayData.GooglePayStatus.WarningContinueCVV ->
                trackPaymentFailed.trackFailure(
                    paymentDetails,
                    PaymentFailureReason.CvvRequired
                )

            GooglePayData.GooglePayStatus.WarningContinueRedirect ->
                trackPaymentFailed.trackFailure(
                    paymentDetails,
                    PaymentFailureReason.RedirectionRequired
                )

            GooglePayData.GooglePayStatus.Success -> trackPaymentSucceeded.trackSuccess(
                paymentDetails
            )


            else -> trackPaymentFailed.trackFailure(
                paymentDetails,
                PaymentFailureReason.Error
            )
        }
    }

    private fun emitOrderSummaryChange(
        oldValue: OrderSummary?,
        newValue: OrderSummary
    ) {
        // A missing previous summary means this is the first load, which never emits.
        if (oldValue == null) return
        // Emitted only when both the transport and the payment method differ
        if (oldValue.transportMethod == newValue.transportMethod || oldValue.paymentMethod == newValue.paymentMethod)
            return
        // For example, a reload that changes only the transport method emits nothing.
        paymentCompletedEvents.emitUnit()
    }

    private fun applyOrderDetails(orderDetails: OrderDetails.Ecommerce) {
        // The `?: return` sits inside the argument list, so with no loaded summary the whole
        // method returns and no screen opens.
        openOrderCompletedScreen.openOrderCompleted(
            orderSummary = mutableOrderSummary.value ?: return,
            orderNumber = orderDetails.orderNumber
        )
    }

    /**
     * Returns null before any order is placed. The payment name is null when the order has no
     * payment method.
     */
    private fun createPaymentDetails(): PaymentDetails? {
        val orderDetails = orderDetails ?: return null
        return OrderPaymentDetails(
            orderHash = orderDetails.hash,
            paymentName = orderDetails.paymentMethod?.paymentName?.let(::PaymentName),
            orderValue = orderDetails.prices.totalPrice
        )
    }

    fun createWebViewClient(): WebViewClient = object : WebViewClient() {
        // Returning false lets the WebView load every URL itself, including the success URL.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean = false

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Null arguments are ignored. For a success URL the event is sent and the superclass
            // callback is skipped.
            view ?: return
            url ?: return

            if (isPaymentSuccessUrl(url)) {
                mutablePaymentSuccessEvent.send()
            } else {
                super.onPageStarted(view, url, favicon)
            }
        }
    }
    /**
     * Substring match anywhere in the URL, so a query parameter containing this path also counts
     * as success.
     */
    private fun isPaymentSuccessUrl(url: String) = url.contains("payment/success")

    // The stored status is taken out of the saved state when read
    fun getPostcodeUpdateStatus(): UpdateOutcome =
        savedStateHandle.remove<Int>("POSTCODE_STATUS_ORDINAL")
            ?.let { UpdateOutcome.entries[it] }
            ?: UpdateOutcome.UpdateNotRequired

    /**
     * Both checks read the current prices configuration: this one uses the discount-label flag,
     * the next the total-after-discount flag.
     */
    fun isOneClickToPayAvailable() = pricesConfiguration.isDiscountLabelEnabled
    fun hasPriceConfigFlag() = pricesConfiguration.isTotalPriceAfterDiscountEnabled
    /**
     * True only when one-click is possible for this screen and the checker reports the feature as
     * not available.
     */
    fun shouldShowOneClickToPay() =
        oneClickToPayPossible && !isFirstOneClickToPayProcessCompleted.isAvailable()

    fun onChangeAddressClicked() {
        (orderSummary.value?.transportAddress as? PostalAddress)?.let {
            openOrderSummaryChangeDeliveryAddressScreen.open(it)
        }
    }

    fun onChangeDeliveryMethodClicked() {
        openOrderSummaryChangeDeliveryMethodScreen.open()
    }

    fun onChangePaymentClicked() {
        openOrderSummaryChangePaymentScreen.open()
    }

    fun onChangeUserDataClicked() {
        openOrderSummaryChangeUserDataScreen()
    }


    fun onRefreshOrderSummary() {
        loadOrderSummary()
    }

    fun onOrderSummaryUpdated() {
        loadOrderSummary()
    }

    fun onPaymentResult(result: GooglePay.GooglePayResult) {
        // PaymentResultCancelled takes the error path and is tracked as Error. PaymentResultNone
        // takes the cancel path, which opens the completed screen. Loading changes nothing.
        when (result) {
            is GooglePay.GooglePayResult.ErrorWithMessage -> handlePaymentError(result.message)
            is GooglePay.GooglePayResult.Success -> handleGooglePaySuccess(result.token.value)
            GooglePay.GooglePayResult.PaymentResultCancelled -> handlePaymentError(null)
            GooglePay.GooglePayResult.PaymentResultNone -> handlePaymentCanceled()
            GooglePay.GooglePayResult.PaymentResultLoading -> Unit
        }
    }


    fun onErrorRetry() {
        // Invoked by `errorHandler`'s retry: it hides the error before reloading so the loading
        // state is not hidden behind it.
        errorHandler.hideError()
        loadOrderSummary()
    }


    companion object
}
