/*
 * Drives the cart screen: it listens to a shared cart repository, turns each successfully loaded
 * Cart into UI state flows (item rows with group headers and favourite flags, summary, discounts,
 * free products, validation result, infobox) and sends user actions to cart use cases and
 * navigation. The listener registered in init is the main entry point, and its successful results
 * go through updateCart, which fills productGroups, cartProgress and the other holders that the
 * combined flows read. Many actions set a loading state first and leave it to a later updateCart
 * call to replace it. The screen should call onStart when it starts, which sets up the login
 * observer, the onboarding flag and the infobox.
 */
package eu.welsalor.mobile.features.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.addtocart.SelectedSizeResult
import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.domain.model.cart.CartItem
import eu.welsalor.mobile.domain.model.cart.CartSummaryPreview
import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.domain.model.cart.ErrorSource
import eu.welsalor.mobile.domain.model.cart.ProductGroup
import eu.welsalor.mobile.domain.model.cart.allCartItems
import eu.welsalor.mobile.domain.model.cart.isPaymentRequired
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.products.ForFreeProduct
import eu.welsalor.mobile.domain.model.products.OfferId
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.products.Size
import eu.welsalor.mobile.domain.model.ixlera.CartInfoboxContent
import eu.welsalor.mobile.domain.usecase.cart.ApplyBenefitToCart
import eu.welsalor.mobile.domain.usecase.cart.CartRefresher
import eu.welsalor.mobile.domain.usecase.cart.ClearCart
import eu.welsalor.mobile.domain.usecase.cart.RefreshCart
import eu.welsalor.mobile.domain.usecase.cart.IsCartOnboarded
import eu.welsalor.mobile.domain.usecase.cart.IsOneClickToPayPossible
import eu.welsalor.mobile.domain.usecase.cart.PerformCartActionRequiringOptionalAuthentication
import eu.welsalor.mobile.domain.usecase.cart.RemoveDiscount
import eu.welsalor.mobile.domain.usecase.cart.RemoveFromCart
import eu.welsalor.mobile.domain.usecase.cart.RemoveProductFromCart
import eu.welsalor.mobile.domain.usecase.cart.SetCartOnboardingShown
import eu.welsalor.mobile.domain.usecase.cart.UpdateCartQuantity
import eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoriteProductsIds
import eu.welsalor.mobile.domain.usecase.favorites.ToggleFavoriteState
import eu.welsalor.mobile.domain.usecase.ixlera.GetCartInfoboxContent
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.features.cart.helper.CartItemMapper
import eu.welsalor.mobile.features.cart.helper.CartLimitResult
import eu.welsalor.mobile.features.cart.helper.CartLimitValidator
import eu.welsalor.mobile.features.cart.helper.CartPriceMapper
import eu.welsalor.mobile.features.cart.quantitybottomsheet.QuantitySheetResult
import eu.welsalor.mobile.features.cart.summary.CartSummaryState
import eu.welsalor.mobile.navigation.domain.usecase.CartSelectionResult
import eu.welsalor.mobile.navigation.domain.usecase.OpenEnterPromoCodeScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenEsizeMeFitScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenEsizeMeScanListScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenOneClickToPayOrder
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderScreenUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl
import eu.welsalor.mobile.platform.api.StringResources
import eu.welsalor.mobile.tracking.ProductSource
import eu.welsalor.mobile.tracking.ScanTracker
import eu.welsalor.mobile.tracking.ScreenType
import eu.welsalor.mobile.tracking.TrackAuthContext
import eu.welsalor.mobile.tracking.TrackCart
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.ui.view.orderitems.UiOrderItem
import eu.welsalor.mobile.utils.either.Either
import eu.welsalor.mobile.utils.repositories.async.EitherAsyncReactiveRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
internal class CartViewModel(
    private val removeFromCart: RemoveFromCart,
    private val setShouldShowCartOnboardingPreference: SetCartOnboardingShown,
    private val getShouldShowCartOnboardingPreference: IsCartOnboarded,
    private val getCartInfoboxContent: GetCartInfoboxContent,
    private val openCartTabProductDetailsScreen: OpenProductDetailsUseCase,
    internal val refreshCart: RefreshCart,
    private val addForFreeProductToCart: ApplyBenefitToCart,
    private val cartAsyncReactiveRepository: EitherAsyncReactiveRepository<Cart, ErrorSource>,
    internal val openOrderScreen: OpenOrderScreenUseCase,
    private val removeDiscount: RemoveDiscount,
    private val openEnterPromoCodeScreen: OpenEnterPromoCodeScreen,
    private val clearCart: ClearCart,
    private val loginStore: SessionStore,
    private val stringResources: StringResources,
    private val toggleFavoriteState: ToggleFavoriteState,
    private val performCartActionRequiringOptionalAuthentication: PerformCartActionRequiringOptionalAuthentication,
    private val setAuthPlaceContext: TrackAuthContext,
    private val observeFavoriteProductsIds: ObserveFavoriteProductsIds,
    internal val changeProductSize: RemoveProductFromCart,
    private val openEsizeMeScanListScreen: OpenEsizeMeScanListScreen,
    private val openEsizeMeFitScreen: OpenEsizeMeFitScreen,
    internal val config: CartFeatureSet,
    internal val isOneClickToPayPossible: IsOneClickToPayPossible,
    internal val openOctpOrderSummaryScreen: OpenOneClickToPayOrder,
    internal val changeProductQuantity: UpdateCartQuantity,
    private val cartValidator: CartLimitValidator,
    private val trackInitiatedCheckout: TrackCart,
    private val trackEsizeMeRecommendation: ScanTracker,
    private val cartUiOrderItemsMapper: CartItemMapper,
    private val cartTracker: CartViewTracker,
    private val openUrl: OpenUrl,
    private val cartSummaryMapper: CartPriceMapper,
) : ViewModel() {

    // The retry callback of the presenter refetches the cart through onRetry.
    private val errorPresenter: ErrorPresenter = ErrorPresenter { onRetry() }
    // Holds the raw screen phase. Only its type matters to the combined UI flow: for HasItemsState
    // the rows are rebuilt from productGroups instead of the items stored here.
    private val cartProgress = MutableStateFlow<CartState>(CartState.LoadingState)
    // Replay of one lets the combined flow and removeItemFromCart read the latest groups through
    // replayCache after they were emitted.
    private val productGroups = MutableSharedFlow<List<ProductGroup>>(replay = 1)
    // Written on every updateCart and not read anywhere in this class.
    private var paymentRequired: Boolean = true
    // Combine emits only after all three sources have emitted once, so this stays at the initial
    // LoadingState until the first updateCart. With two or more groups every group gets a numbered
    // header, and otherwise only the first group's items are shown with no headers. Eager sharing
    // keeps value current, which getCartContentAt and removeItemFromCart read synchronously.
    private val productsInCartStateFlow: StateFlow<CartState> =
        combine(cartProgress, productGroups, observeFavoriteProductsIds()) { state, groups, favoriteIds ->
            _hasItems.value = state is CartState.HasItemsState
            when (state) {
                is CartState.LoadingState, is CartState.EmptyState -> state
                else -> {
                    if (groups.size > 1) {
                        _hasMultipleGroups.postValue(true)
                        CartState.HasItemsState(buildGroupedItems(groups, favoriteIds))
                    } else {
                        _hasMultipleGroups.postValue(false)
                        CartState.HasItemsState(buildFirstGroupItems(groups, favoriteIds))
                    }
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, CartState.LoadingState)
    // Starts as NotRealizable and is replaced after each cart update with the validator's result
    // for that cart.
    private val cartValidationState = MutableStateFlow<CartLimitResult>(CartLimitResult.NotRealizable)
    private val cartValidationStateFlow: StateFlow<CartLimitResult> = cartValidationState.asStateFlow()
    // Replay keeps the last preference so a late collector of onboardingVisibility still receives
    // it.
    private val onboardingPreference = MutableSharedFlow<Boolean>(replay = 1)
    // Onboarding shows only when the remote flag and the stored preference are both true.
    private val onboardingVisibility: LiveData<Boolean> =
        config.observeCartOnboardingEnabled()
            .combine(onboardingPreference) { isOnboardingEnabled, shouldShowOnboarding ->
                isOnboardingEnabled && shouldShowOnboarding
            }
            .asLiveData()
    private val cartInfobox = MutableStateFlow<CartInfoboxContent?>(null)
    // Has no replay, so free products emitted while nothing collects forFreeProductsFlow are not
    // kept for later collectors.
    private val _forFreeProducts = MutableSharedFlow<List<ForFreeProduct>>()
    // When the feature is off, the product list is dropped and Hidden is emitted instead.
    private val forFreeProductsFlow: Flow<ForFreeProductsState> =
        config.observeForFreeProductsEnabled()
            .combine(_forFreeProducts) { isEnabled, products ->
                if (isEnabled) ForFreeProductsState.Visible(products) else ForFreeProductsState.Hidden
            }
    // Starts false until the config flow delivers its first value.
    private val isGiftcardFeatureEnabledFlow: StateFlow<Boolean> =
        config.observeGiftcardEnabled().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    // Null means no cart has been mapped yet, which buildCartSummaryState shows as Loading.
    private val cartSummaryPreviewFlow: MutableStateFlow<CartSummaryPreview?> = MutableStateFlow(null)
    private val cartSummaryFlow: Flow<CartSummaryState> =
        combine(isGiftcardFeatureEnabledFlow, cartSummaryPreviewFlow, ::buildCartSummaryState)

    private val _discounts = MutableStateFlow<DiscountsState>(DiscountsState.DiscountsHidden)
    private val _hasMultipleGroups = MutableLiveData<Boolean>()
    private val _promoCode = MutableLiveData<String?>()
    private val _messageState = MutableSharedFlow<Unit>()
    private val messageState: SharedFlow<Unit> = _messageState.asSharedFlow()
    // Set true by pull-to-refresh and reset to false by the repository listener on any result,
    // failures included.
    internal val _isRefreshing = MutableStateFlow(false)
    private val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()
    private val _hasItems = MutableStateFlow(false)
    private val hasItems: StateFlow<Boolean> = _hasItems.asStateFlow()
    private val cartEvents = EventChannel<SizeSelectionData>()
    private val cartEventsFlow = cartEvents.asFlow()
    private val quantityDialogEvents = EventChannel<QuantitySelectionRequest>()
    private val quantityDialogEventsFlow = quantityDialogEvents.asFlow()
    private val checkoutEvents = EventChannel<Unit>()
    private val checkoutEventsFlow = checkoutEvents.asFlow()
    private val _cartClearedSignal = MutableSharedFlow<Unit>()
    val cartClearedSignal: SharedFlow<Unit> = _cartClearedSignal.asSharedFlow()
    // Called by the repository with a plain function, so it launches a coroutine to run the
    // suspending updateCart. Failures only end the refresh indicator and leave the shown cart
    // unchanged.
    private val onCartChangedListener: (Either<Cart, ErrorSource>) -> Unit = { result ->
        viewModelScope.launch {
            _isRefreshing.value = false
            if (result is Either.Success) {
                updateCart(result.value)
            }
        }
    }

    init {
        // Must be paired with the removal in onCleared so the repository drops this view model's
        // listener.
        cartAsyncReactiveRepository.addListener(onCartChangedListener)
    }

    override fun onCleared() {
        cartAsyncReactiveRepository.removeListener(onCartChangedListener)
        super.onCleared()
    }

    // A missing limit counts as "more than one available".
    private fun CartItem.isQuantityIncreasable(): Boolean = product.shipmentStock?.let { it > 1 } ?: true

    // Returns Loading for a null preview and otherwise wraps the preview together with the
    // giftcard flag, for example a preview with the flag false gives Loaded(preview, false).
    internal fun buildCartSummaryState(
        isGiftcardFeatureEnabled: Boolean,
        cartSummaryPreview: CartSummaryPreview?,
    ): CartSummaryState = if (cartSummaryPreview != null) {
        CartSummaryState.Loaded(cartSummaryPreview, isGiftcardFeatureEnabled)
    } else {
        CartSummaryState.Loading
    }

    // Every row is passed true as the third argument. The fourth is the negation of
    // isQuantityIncreasable, so a product with shipmentStock 1 is marked true and one with stock 5
    // or no stock value is marked false.
    private fun mapCartItems(
        itemsInCart: List<CartItem>,
        favoriteIds: Set<ParentProductId>,
    ): List<UiOrderItem.Content> = itemsInCart.map {
        cartUiOrderItemsMapper.toUiCartItem(
            it,
            favoriteIds.contains(it.product.parentProductId),
            true,
            !it.isQuantityIncreasable(),
        )
    }

    // Holds the login collector so a repeated onStart can cancel the old one before starting a new
    // one.
    private var loggedInStateJob: Job? = null

    // The first emission is dropped, so only later login changes react. Logging out shows an empty
    // cart at once, and every change triggers a repository fetch that redraws the screen through
    // the listener.
    private fun observeLoggedInState() {
        loggedInStateJob?.cancel()
        loggedInStateJob = loginStore.observeLoggedIn()
            .drop(1)
            .onEach { isLoggedIn ->
                if (!isLoggedIn) {
                    cartProgress.value = CartState.EmptyState
                }
                cartAsyncReactiveRepository.fetchDataAndNotify()
            }
            .launchIn(viewModelScope)
    }

    // The use case's result is taken as the should-show value and combined with the config flag in
    // onboardingVisibility.
    private fun emitOnboardingState() {
        val shouldShowOnboarding = getShouldShowCartOnboardingPreference.isOnboarded()
        onboardingPreference.tryEmit(shouldShowOnboarding)
    }

    // Headers are numbered from one: groups of 3 and 1 items give Header(1), three rows, Header(2)
    // and one row, six entries in all. Item positions used elsewhere count these headers too.
    @Suppress("NestedBlockDepth")
    private fun buildGroupedItems(
        groupedCartItems: List<ProductGroup>,
        favoriteIds: Set<ParentProductId>,
    ): List<UiOrderItem> = buildList {
        groupedCartItems.forEachIndexed { index, orderItems ->
            add(UiOrderItem.Header(index.inc()))
            addAll(mapCartItems(orderItems.group, favoriteIds))
        }
    }

    private fun showLoading() {
        cartProgress.value = CartState.LoadingState
    }

    // An empty group list gives an empty row list.
    private fun buildFirstGroupItems(
        groupedCartItems: List<ProductGroup>,
        favoriteIds: Set<ParentProductId>,
    ): List<UiOrderItem> {
        return (groupedCartItems.firstOrNull()?.group ?: listOf()).let {
            mapCartItems(it, favoriteIds)
        }
    }

    // Groups are emitted before emitCartState sets HasItemsState, so the combined flow already has
    // the new groups when the state changes type. The validation result is tracked before it is
    // published to the screen.
    internal suspend fun updateCart(cart: Cart) {
        paymentRequired = cart.isPaymentRequired()
        productGroups.emit(cart.groupedItems)
        cartSummaryPreviewFlow.emit(cartSummaryMapper.toCartSummary(cart))
        updateDiscounts(cart.discounts)
        // The cart number is what getPromoCode later returns.
        _promoCode.value = cart.cartNumber

        _forFreeProducts.emit(cart.forFreeItems)
        emitCartState(cart.allCartItems())
        val cartValidationState = cartValidator.validate(cart)
        cartTracker.trackCart(cart, cartValidationState)
        this.cartValidationState.value = cartValidationState
    }

    private fun updateDiscounts(discounts: List<Discount>) {
        _discounts.value = if (discounts.isEmpty()) {
            DiscountsState.DiscountsHidden
        } else {
            DiscountsState.DiscountsVisible(discounts)
        }
    }

    // Each call emits one Unit for collectors of getMessageState, and the emission waits until a
    // collector receives it.
    internal fun showErrorSnackbar(): Job =
        viewModelScope.launch { _messageState.emit(Unit) }

    // Searches across all groups and returns the first item with a matching hash, or null.
    private fun findCartItemByHash(productsInCart: List<ProductGroup>, productHash: String): CartItem? {
        return productsInCart.flatMap { orderItems -> orderItems.group }.firstOrNull { it.productHash == productHash }
    }

    // Returns null when the cart is not in HasItemsState, the position is out of range, or the row
    // there is a header or not a cart row.
    internal fun getCartContentAt(itemPosition: Int) =
        (productsInCartStateFlow.value as? CartState.HasItemsState)?.items?.getOrNull(itemPosition) as? UiOrderItem.Content.Cart

    fun getForFreeProductsFlow(): Flow<ForFreeProductsState> = forFreeProductsFlow

    fun getUiStateFlow(): StateFlow<CartState> = productsInCartStateFlow

    fun getLoadingState(): StateFlow<Boolean> = isRefreshing

    fun getQuantitySelectionEvents(): Flow<QuantitySelectionRequest> = quantityDialogEventsFlow

    fun getOnboardingVisibility(): LiveData<Boolean> = onboardingVisibility

    fun getHasItemsState(): StateFlow<Boolean> = hasItems

    fun getMessageState(): SharedFlow<Unit> = messageState

    fun getHasMultipleGroups(): LiveData<Boolean> = _hasMultipleGroups

    fun getNavigationEvents(): Flow<Unit> = checkoutEventsFlow

    fun getSizeSelectionEvents(): Flow<SizeSelectionData> = cartEventsFlow

    fun getErrorSnackbarHost(): ErrorPresenter = errorPresenter

    fun getCartSummaryFlow(): Flow<CartSummaryState> = cartSummaryFlow

    fun getCartValidationState(): StateFlow<CartLimitResult> = cartValidationStateFlow

    fun getDiscountsState(): StateFlow<DiscountsState> = _discounts

    fun getCartInfoboxState(): StateFlow<CartInfoboxContent?> = cartInfobox

    // Returns an empty string before any cart sets the number or when the cart has none.
    fun getPromoCode(): String = _promoCode.value.orEmpty()

    // Falls back to the regular order screen when the one-click-to-pay check does not succeed.
    fun onOneClickToPayClicked(): Job =
        viewModelScope.launch {
            if (isOneClickToPayPossible().isSuccess) {
                openOctpOrderSummaryScreen.openOneClickToPayOrder()
            } else {
                openOrderScreen.openOrderScreen()
            }
        }

    // Updates the screen only when the promo screen returns a selected cart, and any other result
    // leaves the cart unchanged.
    fun onAddPromoCodeClicked(): Job =
        viewModelScope.launch {
            (openEnterPromoCodeScreen() as? CartSelectionResult.Selected)?.let { updateCart(it.cart) }
        }

    // Accepted but does nothing yet (see AddGiftcardClickedCoroutine).
    fun onAddGiftcardClicked(): Job = viewModelScope.launch { }

    fun onCheckoutClicked() {
        checkoutEvents.emitUnit()
    }

    // Loading is shown before the benefit is applied, and this method sets no other state after
    // the call.
    fun onAddToCartClicked(
        offerId: OfferId,
        benefitId: String,
    ) {
        viewModelScope.launch {
            showLoading()
            addForFreeProductToCart.apply(offerId, benefitId)
        }
    }

    fun onItemSwiped(position: Int) {
        removeItemFromCart(position, true)
    }

    // A server failure shows the message snackbar, and any other failure shows the retryable
    // error. On success the loading state stays until a later cart update replaces it.
    fun onClearCartClicked() {
        viewModelScope.launch {
            showLoading()
            val result = clearCart.clear()
            if (result is Either.Success) _cartClearedSignal.emit(Unit)
            if (result is Either.Failure) {
                when (result.value) {
                    ErrorSource.Server -> showErrorSnackbar()
                    else -> errorPresenter.showError()
                }
            }
        }
    }

    fun onItemTapped(itemPosition: Int) {
        removeItemFromCart(itemPosition)
    }

    // On failure the loading state set here is not reverted by this method, only the snackbar is
    // shown.
    fun onDeleteDiscountClicked(discount: Discount) {
        viewModelScope.launch {
            showLoading()
            when (val result = removeDiscount.removeDiscount(discount)) {
                is Either.Success -> updateCart(result.value)
                is Either.Failure -> showErrorSnackbar()
            }
        }
    }

    fun onActionUrlClicked(actionUrl: Url) {
        openUrl.open(actionUrl.rawUrl)
    }

    // Stores the choice and emits false at once so the overlay hides without reading the
    // preference again.
    fun onCartOnboardingDismissed() {
        setShouldShowCartOnboardingPreference.setShouldShowOnboarding(false)
        onboardingPreference.tryEmit(false)
    }

    // The auth context is set before the toggle so any login it triggers is attributed to the cart
    // screen.
    fun onProductCardClicked(product: Product) {
        setAuthPlaceContext.setAuthContext(ScreenType.ProductCart)
        toggleFavoriteState.toggleProductFavorite(
            product = product,
            context = ProductSource.Cart,
        )
    }

    // Size results that are not listed here show the message snackbar, while SizeNotSelected does
    // nothing.
    fun onSelectedSizeResult(
        result: SelectedSizeResult,
        productHash: String,
        productSkuOrEan: String?,
    ) {
        when (result) {
            is SelectedSizeResult.Selected -> handleChangingProductSize(result.selectedOfferId, productHash)
            is SelectedSizeResult.OpenEsizeMeFitScreen -> handleOpeningEsizeMeFitScreen(result.scanId, productSkuOrEan)
            is SelectedSizeResult.OpenEsizeMeWelcomeScreen -> openEsizeMeScanListScreen(ScreenType.EsizeMe)
            SelectedSizeResult.SizeNotSelected -> Unit
            else -> showErrorSnackbar()
        }
    }

    // The refresh flag is cleared by the repository listener when the fetch answers.
    fun onPullToRefresh() {
        viewModelScope.launch {
            _isRefreshing.emit(true)
            cartAsyncReactiveRepository.fetchDataAndNotify()
        }
    }

    // Results other than ValueChanged and positions with no cart row are ignored. The old and the
    // new quantity are both passed to the update, which runs under the loading state with
    // restore-on-failure.
    fun onQuantitySelected(
        selectionResult: QuantitySheetResult,
        itemPosition: Int,
    ): Job =
        viewModelScope.launch {
            val item = getCartContentAt(itemPosition)
            if (selectionResult !is QuantitySheetResult.ValueChanged || item == null) return@launch
            fetchResultLoading { changeProductQuantity.update(item.productHash, item.quantity, selectionResult.quantity) }
        }

    fun onRetry() {
        viewModelScope.launch { cartAsyncReactiveRepository.fetchDataAndNotify() }
    }

    // Loading is set first so the screen does not show stale content while the login observer,
    // onboarding flag and infobox start.
    fun onStart() {
        showLoading()
        observeLoggedInState()
        emitOnboardingState()
        updateCartInfoboxContent()
    }

    // Does not remove anything itself: it asks the screen for a quantity dialog with the row's
    // position and current quantity, and positions without a cart row emit nothing.
    fun onItemRemoved(position: Int) {
        val cartContentAt = getCartContentAt(position)
        cartContentAt?.let {
            val quantity = cartContentAt.quantity
            val quantitySelectionRequest = QuantitySelectionRequest(position, quantity)
            quantityDialogEvents.emit(quantitySelectionRequest)
        }
    }

    // Sizes that are not Size.Regular are sent as a null selection.
    fun onItemSizeClicked(itemPosition: Int) {
        val cartContentAt = getCartContentAt(itemPosition) ?: return
        val selectedSize = cartContentAt.size
        cartEvents.emit(SizeSelectionData(cartContentAt.product, cartContentAt.productHash, selectedSize as? Size.Regular))
    }

    fun onShow() {
        viewModelScope.launch {
            cartAsyncReactiveRepository.fetchDataAndNotify()
        }
    }

    // The not-in-cart label is used as list name only when the product was not added to the cart,
    // and otherwise the name is null.
    fun onOrderItemClicked(
        content: UiOrderItem.Content,
        itemPosition: Int,
        isProductAddedToCart: Boolean,
    ) {
        val product = content.product

        openCartTabProductDetailsScreen.openProductDetails(
            product = product,
            productContextData = ProductContextData(
                index = itemPosition,
                listName = if (!isProductAddedToCart) {
                    stringResources.getString(TranslationStrings.productNotInCartLabel)
                } else {
                    null
                },
            ),
        )
    }

    // The initiated-checkout event is tracked only when the repository currently holds a
    // successful cart. Each refresh the action asks for builds a new OrderItemsLoader on this view
    // model's scope.
    fun orderItems() {
        setAuthPlaceContext.setAuthContext(ScreenType.Cart)
        viewModelScope.launch {
            val result = cartAsyncReactiveRepository.awaitCurrentData()
            if (result is Either.Success) {
                trackInitiatedCheckout.trackCart(result.value)
            }

            performCartActionRequiringOptionalAuthentication.performCartAction(object : CartRefresher {
                override suspend fun refresh() = OrderItemsLoader(viewModelScope, this@CartViewModel).refresh()
            })
        }
    }

    private fun handleChangingProductSize(
        offerId: OfferId,
        productHash: String,
    ): Job =
        viewModelScope.launch {
            fetchResultLoading { changeProductSize.remove(offerId, productHash) }
        }

    // For a swipe the cart is refetched so the list is redrawn from repository data after the row
    // was swiped away.
    private fun handleItemRemoveError(isTriggeredBySwipe: Boolean) {
        showErrorSnackbar()

        if (isTriggeredBySwipe) {
            viewModelScope.launch { cartAsyncReactiveRepository.fetchDataAndNotify() }
        }
    }

    // Without a SKU or EAN no scan is tracked and only the snackbar is shown.
    private fun handleOpeningEsizeMeFitScreen(
        scanId: ScanId,
        productSkuOrEan: String?,
    ) {
        if (productSkuOrEan == null) {
            showErrorSnackbar()
            return
        }

        trackEsizeMeRecommendation.trackScan(productSkuOrEan, false)
        viewModelScope.launch {
            openEsizeMeFitScreen(productSkuOrEan, scanId, ScreenType.EsizeMe)
        }
    }

    // The position indexes the displayed rows, headers included. Header positions are ignored
    // without an error, while positions out of range or with no matching cart item by hash report
    // an error. Server failures report through handleItemRemoveError and other failures through
    // the retryable presenter.
    private fun removeItemFromCart(
        itemPosition: Int,
        isTriggeredBySwipe: Boolean = false,
    ) {
        val currentState = productsInCartStateFlow.value

        if (currentState !is CartState.HasItemsState) return

        if (itemPosition >= currentState.items.size) {
            handleItemRemoveError(isTriggeredBySwipe)
            return
        }

        val deletedItem = currentState.items[itemPosition]

        if (deletedItem is UiOrderItem.Header) return
        // Matching goes through the replayed groups by product hash, because the displayed row
        // holds only UI data.
        val productsInCart = productGroups.replayCache.firstOrNull()
        val cartItemToDelete: CartItem? = productsInCart?.let { orderItems ->
            findCartItemByHash(orderItems, (deletedItem as UiOrderItem.Content).productHash)
        }

        if (cartItemToDelete == null) {
            handleItemRemoveError(isTriggeredBySwipe)
            return
        }

        viewModelScope.launch {
            showLoading()
            val removeResult = removeFromCart(cartItemToDelete)
            if (removeResult is Either.Failure) {
                when (removeResult.value) {
                    ErrorSource.Server -> handleItemRemoveError(isTriggeredBySwipe)
                    else -> errorPresenter.showError()
                }
            }
        }
    }

    // An empty item list becomes EmptyState, and otherwise favourites are read once, defaulting to
    // none when that flow ends without a value.
    private suspend fun emitCartState(productsInCart: List<CartItem>) {
        if (productsInCart.isEmpty()) {
            cartProgress.value = CartState.EmptyState
            return
        }
        val favoriteIds = observeFavoriteProductsIds().firstOrNull()
        cartProgress.value = CartState.HasItemsState(
            mapCartItems(productsInCart, favoriteIds ?: emptySet()),
        )
    }

    // Restores the previous cart state when the call fails.
    internal suspend fun <T, E> fetchResultLoading(callForResult: suspend () -> Either<T, E>): Either<T, E> {
        val initialState = cartProgress.value
        showLoading()
        val result = callForResult()
        if (result is Either.Failure) {
            cartProgress.value = initialState
        }
        return result
    }

    // A null result clears the infobox.
    private fun updateCartInfoboxContent(): Job =
        viewModelScope.launch {
            cartInfobox.value = getCartInfoboxContent.loadCartInfobox()
        }
}
