/*
 * Turns an add-to-cart tap into either a cart entry or a request to pick a size. A tap first has
 * to pass the cart value and item-count limits from the market config. The detailed product is
 * then taken from the in-memory cache or fetched, and kept in processedProduct together with the
 * tap's tracking section. Single-size products go straight to a stock check and the add call,
 * while other products use a preselected offer or ask the UI to open the sizes panel. Choices from
 * that panel come back through handleSelectedSizeResult, which can also open the
 * email-notification and EsizeMe screens. Outcomes are published on addToCartEvents,
 * openProductSizesRequests and uiEffects, and itemLoadStates shows which product is loading.
 */
package eu.welsalor.mobile.features.addtocart

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.addtocart.AddToCartResult
import eu.welsalor.mobile.domain.model.addtocart.SelectedSizeResult
import eu.welsalor.mobile.domain.model.cart.AddToCartException
import eu.welsalor.mobile.domain.model.esizeme.SafeSizeScanId
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.ProductResult
import eu.welsalor.mobile.domain.usecase.cart.AddProductToCart
import eu.welsalor.mobile.domain.usecase.cart.GetCartItemsCount
import eu.welsalor.mobile.domain.usecase.cart.GetCartMaxValue
import eu.welsalor.mobile.domain.usecase.products.GetProductDetailsUseCase
import eu.welsalor.mobile.features.addtocart.internal.IsOfferStillAvailable
import eu.welsalor.mobile.features.addtocart.model.ItemLoadState
import eu.welsalor.mobile.features.addtocart.model.OpenProductSizesRequest
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.navigation.domain.model.NavigationResult.RequestSizeEmailNotificationsResult
import eu.welsalor.mobile.navigation.domain.usecase.OpenEsizeMeFitScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenEsizeMeScanListScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenRequestSizeEmailNotificationsScreen
import eu.welsalor.mobile.tracking.ScanTracker
import eu.welsalor.mobile.tracking.ScreenType
import eu.welsalor.mobile.tracking.SizeEmailNotificationsTracker
import eu.welsalor.mobile.tracking.TrackAuthContext
import eu.welsalor.mobile.tracking.TrackingSection
import eu.welsalor.mobile.utils.kotlin.exhaustive
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Handles add-to-cart requests: uses cached product details when available,
 * otherwise fetches them, then either opens the sizes panel or adds the product to the cart.
 */
class AddToCartHandler internal constructor(
    private val isOfferStillAvailable: IsOfferStillAvailable,
    private val getProductDetails: GetProductDetailsUseCase,
    private val openEsizeMeScanListScreen: OpenEsizeMeScanListScreen,
    private val openEsizeMeFitScreen: OpenEsizeMeFitScreen,
    private val openRequestSizeEmailNotificationsScreen: OpenRequestSizeEmailNotificationsScreen,
    private val addProductToCart: AddProductToCart,
    private val getCartItemsCount: GetCartItemsCount,
    private val getCartMaxValue: GetCartMaxValue,
    private val marketConfigStore: MarketConfigStore,
    private val trackSizeAvailableNotificationEmailRequest: SizeEmailNotificationsTracker,
    private val setAuthPlaceContext: TrackAuthContext,
    private val trackEsizeMeRecommendation: ScanTracker,
) {

    /**
     * Detailed products by id
     */
    private val productCache = mutableMapOf<ProductId, Product>()

    /**
     * Holds Idle or the id of the product being fetched or added. Every path that sets LoadingItem
     * ends in emitAddToCartEvent or resetItemLoadState, which puts it back to Idle.
     */
    private val itemLoadStateFlow =
        MutableStateFlow<ItemLoadState<ProductId>>(ItemLoadState.Idle)

    val itemLoadStates: StateFlow<ItemLoadState<ProductId>>
        get() = itemLoadStateFlow.asStateFlow()

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * received the event, and events emitted while nobody collects are dropped.
     */
    private val addToCartEventsFlow =
        MutableSharedFlow<AddToCartResult>()

    /**
     * One-time requests to open the sizes panel.
     */
    private val openProductSizesFlow =
        MutableSharedFlow<OpenProductSizesRequest>()


    /**
     * A rendezvous channel, so send in handleOpenEmailNotificationRequest suspends until a
     * collector of uiEffects takes the effect.
     */
    private val uiEffectChannel =
        Channel<AddToCartUiEffect>()

    /**
     * The product that a later size choice, stock check or EsizeMe step works on. Reading it
     * before any tap or handleSelectedSizeResult call with a product has set it throws.
     */
    private lateinit var processedProduct: Product

    /**
     * Passed as the context to AddProductToCart. It must be set before addProcessedProductToCart
     * runs.
     */
    private lateinit var processedProductContextSource: TrackingSection


    val uiEffects: Flow<AddToCartUiEffect> =
        uiEffectChannel.receiveAsFlow()

    /**
     * Lets callers read the lateinit product without risking the uninitialized-property exception.
     */
    fun getProcessedProductOrNull(): Product? =
        if (::processedProduct.isInitialized) processedProduct else null

    private suspend fun handleAddToCartClicked(
        selectedProductId: ProductId,
        selectedProductPrice: Money,
        addToCartContext: TrackingSection,
        selectedSize: SelectedSizeResult.Selected?,
    ) {
        // The value limit is checked before the item-count limit, and both return before any state
        // changes. Example: if GetCartMaxValue gives 90, the price is 15 and the limit is 100,
        // then 105 > 100 and only MaxCartValueExceeded is emitted.
        if (isMaxCartValueExceeded(selectedProductPrice)) {
            emitAddToCartEvent(AddToCartResult.MaxCartValueExceeded(cartValueLimit))
            return
        }
        if (isMaxCartSizeExceeded()) {
            emitAddToCartEvent(AddToCartResult.MaxCartSizeExceeded(cartSizeLimit))
            return
        }
        // Set only after both limits pass, so a rejected tap leaves the previous context in place.
        processedProductContextSource = addToCartContext
        initializeSelectedProductProcessing(
            selectedProductId,
            selectedSize,
        )
    }

    suspend fun addProductWithSize(
        selectedProduct: Product,

        addToCartContext: TrackingSection,
        selectedSize: SelectedSizeResult.Selected?,
    ) {
        // Uses the promo price when there is one, so the limit check uses the price the buyer
        // pays.
        handleAddToCartClicked(
            selectedProduct.productId,
            productPrice(selectedProduct),
            addToCartContext,
            selectedSize,
        )
    }

    /**
     * For list context where size is not yet known
     */
    suspend fun addListProductToCart(
        selectedProduct: ListProduct,
        addToCartContext: TrackingSection,
    ) {
        // Passes no selected size, so a multi-size list product always goes through the sizes
        // panel or InvalidVariantsError.
        handleAddToCartClicked(
            selectedProduct.productId,
            listProductPrice(selectedProduct),
            addToCartContext,
            null,
        )
    }


    /**
     * Caches the product if it has a single size or any sizes,
     * so that it is not fetched again with [GetProductDetailsUseCase].
     */
    fun cacheDetailedProduct(
        detailedProduct: Product,
    ) {
        // Products with one size or a size list are kept, and later taps reuse them without a
        // fetch. Others are fetched again on every tap.
        if (isCacheable(detailedProduct)) {
            productCache[detailedProduct.productId] = detailedProduct
        }
    }

    suspend fun handleSelectedSizeResult(
        result: SelectedSizeResult,
        addToCartContext: TrackingSection? = null,
        selectedProduct: Product? = null,
    ) {
        // When a product is given, its context is required. A null addToCartContext then throws
        // IllegalArgumentException.
        selectedProduct?.let {
            processedProduct = it
            processedProductContextSource =
                requireNotNull(addToCartContext)
        }
        when (result) {
            is SelectedSizeResult.Selected -> {
                // Relies on processedProduct having been set earlier, by a tap or by
                // selectedProduct above.
                applySelectedOffer(result.selectedOfferId, result.safesizeScanId)
            }

            is SelectedSizeResult.SizeNotSelected -> return
            // Leaves the load state alone, since handleSizeSelection already reset it before the
            // panel was requested.
            SelectedSizeResult.NoSizesAvailable -> return

            is SelectedSizeResult.EmailNotificationRequest -> {
                handleOpenEmailNotificationRequest(
                    product = result.parentProduct,
                    productId = result.productId,
                    size = result.size,
                )
            }

            is SelectedSizeResult.OpenEsizeMeWelcomeScreen -> {
                // The auth context is set before the scan list opens so it is in place for that
                // screen.
                val onScreen = ScreenType.EsizeMe
                setAuthPlaceContext.setAuthContext(onScreen)
                openEsizeMeScanListScreen(onScreen)
            }

            is SelectedSizeResult.OpenEsizeMeFitScreen -> {
                val scanId = result.scanId
                handleOpenEsizeMeFitScreen(scanId)
            }
        }
    }

    private suspend fun initializeSelectedProductProcessing(
        selectedProductId: ProductId,
        selectedSize: SelectedSizeResult.Selected?,
    ) {
        // A cache hit skips the fetch and its LoadingItem state, going straight to size handling.
        val product = productCache[selectedProductId]
        if (product != null) {
            processedProduct = product
            handleSizeSelection(selectedSize)
            return
        }
        fetchSelectedProductDetails(selectedProductId, selectedSize)
    }

    private fun isCacheable(
        product: Product,
    ): Boolean =
        product.hasSingleSize() || product.sizes.isNotEmpty()

    private suspend fun isMaxCartSizeExceeded(): Boolean {
        // Uses >=, so with a limit of 20 a cart already holding 20 items is full.
        return getCartItemsCount.getCount() >= cartSizeLimit
    }

    private suspend fun isMaxCartValueExceeded(selectedProductPrice: Money): Boolean {
        // Compares with >, so a total exactly equal to the limit is still allowed.
        return getCartMaxValue.getMaxValue().plus(selectedProductPrice) > cartValueLimit
    }

    /**
     * Read from the config on every access, so limit changes apply to the next tap. requireConfig
     * is called each time.
     */
    private val cartSizeLimit
        get() = marketConfigStore.requireConfig().maxCartItemsCount

    private val cartValueLimit
        get() = marketConfigStore.requireConfig().maxCartValue

    /**
     * Example: regular 50 and promo 35 gives 35; regular 50 and no promo gives 50.
     */
    private fun pickPrice(originalPrice: Money, discountedPrice: Money?) =
        discountedPrice ?: originalPrice

    private fun listProductPrice(selectedProduct: ListProduct) =
        pickPrice(
            selectedProduct.prices.regularPrice.money,
            selectedProduct.prices.promoPrice?.money,
        )

    private fun productPrice(selectedProduct: Product) =
        pickPrice(
            selectedProduct.prices.regularPrice.money,
            selectedProduct.prices.promoPrice?.money,
        )

    private suspend fun addProcessedProductToCart(
        product: Product
    ) {
        // The exception type decides the event. An AddToCartException is passed on to collectors,
        // and any other failure becomes GeneralError.
        addProductToCart.add(
            product = product,
            context = processedProductContextSource,
        ).onSuccess {
            emitAddToCartEvent(AddToCartResult.ProductAddedToCart)
        }.onFailure { exception ->
            if (exception is AddToCartException) {
                emitAddToCartEvent(AddToCartResult.Exception(exception))
            } else {
                emitAddToCartEvent(AddToCartResult.GeneralError)
            }
        }
    }

    /**
     * Checks that the offer is still available before adding it to the cart.
     */
    private suspend fun addToCartIfStillAvailable(
        product: Product
    ) {
        // Shows this product as loading during the stock check. Every branch below ends in
        // emitAddToCartEvent, which resets the state to Idle.
        setItemLoading(product.productId)
        // Used as an expression with exhaustive, so a new StockStatus value has to be handled
        // here.
        when(isOfferStillAvailable(product)) {
            StockStatus.Available ->
                addProcessedProductToCart(product)
            StockStatus.OutOfStock ->
                emitAddToCartEvent(AddToCartResult.ProductOutOfStock)
            StockStatus.RequestFailure ->
                emitAddToCartEvent(AddToCartResult.RequestFailure)
        }.exhaustive
    }

    private fun setItemLoading(productId: ProductId) {
        itemLoadStateFlow.value = ItemLoadState.LoadingItem(productId)
    }

    private fun resetItemLoadState() {
        itemLoadStateFlow.value = ItemLoadState.Idle
    }

    /**
     * The reset runs only after emit returns, so while a collector is still receiving the event
     * the item still shows as loading.
     */
    private suspend fun emitAddToCartEvent(event: AddToCartResult) {
        addToCartEventsFlow.emit(event)
        resetItemLoadState()
    }

    private suspend fun fetchSelectedProductDetails(
        selectedProductId: ProductId,
        selectedSize: SelectedSizeResult.Selected?,
    ) {
        setItemLoading(selectedProductId)
        // Any result other than Success, whatever its kind, becomes GeneralError. The product is
        // then neither stored nor cached.
        when (val result = getProductDetails(selectedProductId)) {
            is ProductResult.Success -> {
                processedProduct = result.product
                // Caching follows isCacheable, so a fetched product with no sizes is fetched again
                // on the next tap.
                cacheDetailedProduct(result.product)
                handleSizeSelection(selectedSize)
            }
            else -> {
                emitAddToCartEvent(AddToCartResult.GeneralError)
            }
        }
    }


    private suspend fun handleSizeSelection(
        selectedSize: SelectedSizeResult.Selected?
    ) {
        when {

            // A single-size product ignores selectedSize and is checked and added with the offer
            // it already carries.
            processedProduct.hasSingleSize() -> {
                addToCartIfStillAvailable(processedProduct)
            }

            else -> {
                // Reset load state before opening sizes panel
                resetItemLoadState()

                // A preselected size skips the panel and replaces the offer on a copy of
                // processedProduct.
                selectedSize?.let {
                    applySelectedOffer(
                        selectedSize.selectedOfferId,
                        selectedSize.safesizeScanId
                    )
                    return
                }
                when {

                    // The panel is requested only when there are sizes to pick from. Otherwise
                    // collectors get InvalidVariantsError, with the load state already reset
                    // above.
                    processedProduct.sizes.isNotEmpty() -> {
                        openProductSizesFlow.emit(
                            OpenProductSizesRequest(processedProduct)
                        )
                    }

                    else -> {
                        addToCartEventsFlow.emit(AddToCartResult.InvalidVariantsError)
                    }
                }
            }
        }
    }

    /**
     * Works on a copy, so processedProduct and the cached product keep their original offer and
     * scan id.
     */
    private suspend fun applySelectedOffer(offerId: OfferId, scanId: SafeSizeScanId?) {
        addToCartIfStillAvailable(
            processedProduct.copy(
                offerId = offerId,
                safeSizeScanId = scanId
            )
        )
    }

    private suspend fun handleOpenEmailNotificationRequest(
        product: Product,
        productId: ProductId,
        size: String,
    ) {
        // Suspends until the notification screen returns its result.
        val result = openRequestSizeEmailNotificationsScreen(productId, size)
        // A Cancelled result sends no UI effect.
        if (result !is RequestSizeEmailNotificationsResult.Cancelled) {
            when (result) {
                is RequestSizeEmailNotificationsResult.Success -> {
                    // Suspends until a uiEffects collector receives the effect.
                    uiEffectChannel.send(AddToCartUiEffect.Success)
                }

                is RequestSizeEmailNotificationsResult.Failure ->
                    uiEffectChannel.send(
                        result.message?.let { AddToCartUiEffect.ServerFailure(it) }
                            ?: AddToCartUiEffect.GeneralFailure
                    )

                else -> Unit
            }
        }
        // Tracking runs after any UI effect has been received, and it also covers Cancelled
        // results.
        if (result is RequestSizeEmailNotificationsResult) {
            trackSizeAvailableNotificationEmailRequest
                .trackSizeEmailNotifications(result, product, productId)
        }
    }


    private suspend fun handleOpenEsizeMeFitScreen(
        scanId: ScanId,
    ) {
        // Tracking runs before the non-null check below, so a product without skuOrEan is tracked
        // and then throws IllegalArgumentException.
        trackEsizeMeRecommendation.trackScan(processedProduct.skuOrEan, false)
        // The screen may return a new scan id. Null falls back to the scan id that was passed in.
        val id =
            openEsizeMeFitScreen(
                requireNotNull(processedProduct.skuOrEan),
                scanId,
                ScreenType.EsizeMe
            )
        // Reopens the sizes panel for the same product so it can use the chosen scan.
        openProductSizesFlow.emit(
            OpenProductSizesRequest(
                product = processedProduct,
                scanId = id ?: scanId,
            )
        )
    }


    /**
     * Wraps the flow read-only so collectors cannot emit into it.
     */
    val addToCartEvents: SharedFlow<AddToCartResult>
        get() = addToCartEventsFlow.asSharedFlow()

    /**
     * A one-time signal for the UI to show the sizes panel for the given product and optional scan
     * id.
     */
    val openProductSizesRequests: SharedFlow<OpenProductSizesRequest>
        get() = openProductSizesFlow.asSharedFlow()

    /**
     * Effects sent only by the email-notification flow. A Failure with a message becomes
     * ServerFailure, and one without a message becomes GeneralFailure.
     */
    sealed interface AddToCartUiEffect {
        data object GeneralFailure : AddToCartUiEffect

        data class ServerFailure(
            val message: String,
        ) : AddToCartUiEffect

        data object Success : AddToCartUiEffect
    }
}
