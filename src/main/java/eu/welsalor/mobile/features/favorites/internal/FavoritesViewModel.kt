/*
 * Drives the favorites screen by turning the observed set of favorite products into a list state
 * and marking each item's state while an add-to-cart is in progress. Add-to-cart requests go to
 * the handler, whose load states are written into loadingProductId. That id is combined with the
 * favorites flow, so any change in either source re-maps every item. Add-to-cart results and
 * failed removals are sent out as one-shot events. The init block sets the tracker category and
 * starts both handler observers in viewModelScope, so they run for the view model's whole life.
 */
package eu.welsalor.mobile.features.favorites.internal

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.addtocart.AddToCartResult
import eu.welsalor.mobile.domain.model.addtocart.SelectedSizeResult
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.usecase.favorites.ClearFavorites
import eu.welsalor.mobile.domain.usecase.favorites.FavoritesStoreCheck
import eu.welsalor.mobile.domain.usecase.favorites.RemoveProductFromFavorites
import eu.welsalor.mobile.eventchannel.EventChannel
import eu.welsalor.mobile.eventchannel.emitUnit
import eu.welsalor.mobile.features.addtocart.AddToCartHandler
import eu.welsalor.mobile.features.addtocart.model.AddToCartMessage
import eu.welsalor.mobile.features.addtocart.model.ItemLoadState
import eu.welsalor.mobile.features.favorites.FavoritesEvents
import eu.welsalor.mobile.features.products.tracker.ProductListTracker
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter
import eu.welsalor.mobile.tracking.ProductSource
import eu.welsalor.mobile.tracking.TrackingSection
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.model.UiProductItem
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.model.UiProductItemState
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.onFailure
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class FavoritesViewModel(
    private val addToCartHandler: AddToCartHandler,
    private val removeFromFavorites: RemoveProductFromFavorites,
    private val shouldShowFavoritesOnboardingAnimation: FavoritesStoreCheck,
    private val onFavoritesOnboardingAnimationShown: ClearFavorites,
    private val favoritesSource: FavoritesSource,
    private val config: CartFeatureSet,
    private val uiProductMapper: FavoritesItemMapper,
    private val productSeenTracker: ProductListTracker,
    private val moneyFormatter: MoneyFormatter,
    favoritesScrollToTopObservable: FavoritesEvents,
    loginStore: SessionStore
) : ViewModel() {
    /**
     * Compose state, so UI that reads isBusy recomposes when it changes; it is set true by
     * onStartShoppingClicked and set false again on every favoritesListState emission.
     */
    private val busyState = mutableStateOf(value = false)

    val isBusy: Boolean
        get() = busyState.value

    val sizeRequests = addToCartHandler.openProductSizesRequests
    val addToCartEvents = addToCartHandler.uiEffects

    val isFeatureEnabled: Boolean
        get() = config.isFavoritesEnabled

    val isFindSimilarEnabled: Boolean
        get() = config.isSimilarProductsEnabled

    val scrollToTopEvents = favoritesScrollToTopObservable.events

    private val removalEventChannel = EventChannel<Unit>()
    val removalEvents = removalEventChannel.asFlow()

    /**
     * With no replay and no buffer, emit suspends until every active collector takes the message,
     * and a message emitted while nothing collects is dropped.
     */
    private val _uiEvents: MutableSharedFlow<AddToCartMessage> = MutableSharedFlow()
    val uiEvents: SharedFlow<AddToCartMessage> = _uiEvents.asSharedFlow()

    /**
     * Null means no add-to-cart is in progress; otherwise it holds the item id the handler reports
     * as loading.
     */
    private val loadingProductId = MutableStateFlow<ProductId?>(value = null)

    /**
     * Eager sharing starts collecting as soon as the view model is created, and isLoggedIn()
     * supplies the value returned before the first emission arrives.
     */
    val loginState = loginStore.observeLoggedIn().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        loginStore.isLoggedIn()
    )

    /**
     * This is a cold flow, so each collector runs its own combine; for example, three favorites
     * with the second one loading give the item states Disabled, Loading, Disabled, and a later
     * Idle load state re-emits all three as Enabled.
     */
    val favoritesListState = combine(
        flow = favoritesSource.observeFavorites(),
        flow2 = loadingProductId,
    ) { products, loadingProductId ->
        products.mapProductsWithLoadingState(loadingProductId)
    }.map { products -> products.toListState() }
        .onEach { setBusy(isBusy = false) }

    init {
        productSeenTracker.setCategoryTitle(category = "Favorites")
        observeAddToCartLoadingState()
        observeAddToCartEvents()
    }

    private fun clearLoadingProduct() {
        loadingProductId.value = null
    }

    private suspend fun emitSnackbarMessage(messageResId: Int) {
        _uiEvents.emit(AddToCartMessage.Error(messageResId = messageResId))
    }

    private fun setLoadingProduct(productId: ProductId) {
        loadingProductId.value = productId
    }

    /**
     * A success with an empty list becomes Empty rather than Success, any failure becomes Error
     * whatever its cause, and getOrThrow is only reached after isSuccess has been checked.
     */
    private fun Result<List<UiProductItem>>.toListState(): FavoritesState {
        return if (isSuccess) {
            val items = getOrThrow()
            if (items.isEmpty()) {
                FavoritesState.Empty
            } else {
                FavoritesState.Success(items)
            }
        } else {
            FavoritesState.Error
        }
    }

    /**
     * The resulting list follows the iteration order of the product set.
     */
    private fun Result<Set<ListProduct>>.mapProductsWithLoadingState(
        loadingProductId: ProductId?,
    ): Result<List<UiProductItem>> {
        return map { products ->
            products.map { product ->
                // While a product is being added to cart, the others are disabled
                val itemState =
                    when {
                        // This branch must come before the general non-null branch, or the loading
                        // product would be shown as Disabled instead of Loading.
                        loadingProductId != null && product.productId == loadingProductId -> {
                            UiProductItemState.Loading
                        }

                        loadingProductId != null -> {
                            UiProductItemState.Disabled
                        }

                        else -> {
                            UiProductItemState.Enabled
                        }
                    }

                uiProductMapper.createItem(
                    product = product,
                    itemState = itemState,
                    useLongOmnibusText = true,
                )
            }
        }
    }

    /**
     * Each handler result is turned into one message; because emit can suspend until collectors
     * take it, results are processed one at a time.
     */
    private fun observeAddToCartEvents() {
        addToCartHandler.addToCartEvents.onEach { addedToCart ->
            when (addedToCart) {
                is AddToCartResult.ProductAddedToCart -> {
                    _uiEvents.emit(AddToCartMessage.AddedToCart)
                }

                is AddToCartResult.MaxCartSizeExceeded -> {
                    _uiEvents.emit(
                        AddToCartMessage.MaxCartSizeExceeded(
                            cartSizeLimit = addedToCart.cartSizeLimit
                        )
                    )
                }

                is AddToCartResult.MaxCartValueExceeded -> {
                    // The limit is formatted into a display string here, so the UI receives text
                    // rather than a money value.
                    _uiEvents.emit(
                        AddToCartMessage.MaxCartValueExceeded(
                            cartValueLimit =
                                moneyFormatter.format(
                                    money = addedToCart.cartValueLimit,
                                )
                        )
                    )
                }

                is AddToCartResult.Exception -> {
                    // The exception supplies its own message resource, while the other failure
                    // cases below use fixed translation strings.
                    emitSnackbarMessage(addedToCart.exception.messageRes)
                }

                is AddToCartResult.ProductOutOfStock -> {
                    emitSnackbarMessage(TranslationStrings.productOutOfStockMessage)
                }

                is AddToCartResult.RequestFailure -> {
                    emitSnackbarMessage(TranslationStrings.requestFailureMessage)
                }

                is AddToCartResult.GeneralError -> {
                    emitSnackbarMessage(TranslationStrings.generalErrorMessage)
                }

                AddToCartResult.InvalidVariantsError -> {
                    emitSnackbarMessage(TranslationStrings.invalidVariantsMessage)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Idle clears the loading id and LoadingItem stores it; the combine in favoritesListState then
     * re-renders every item with the new state.
     */
    private fun observeAddToCartLoadingState() {
        addToCartHandler.itemLoadStates.onEach { loadState ->
            when (loadState) {
                is ItemLoadState.Idle -> {
                    clearLoadingProduct()
                }

                is ItemLoadState.LoadingItem -> {
                    setLoadingProduct(loadState.itemId)
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun setBusy(isBusy: Boolean) {
        busyState.value = isBusy
    }

    /**
     * The call runs in viewModelScope, so it is cancelled when the view model is cleared, and the
     * request is tagged with the wishlist section.
     */
    fun onAddToCartClicked(product: ListProduct) {
        viewModelScope.launch {
            addToCartHandler.addListProductToCart(
                selectedProduct = product,
                addToCartContext = TrackingSection.Wishlist
            )
        }
    }

    /**
     * Sends the products gathered by trackProductClick to the tracker as one batch.
     */
    fun trackScreenView() {
        productSeenTracker.flush()
    }

    fun onOnboardingAnimationShown() {
        onFavoritesOnboardingAnimationShown.clear()
    }

    fun trackProductClick(product: ListProduct, index: Int) {
        productSeenTracker.addProduct(product, index)
    }

    /**
     * Forwards the size chosen in the size picker that sizeRequests asked for, so the handler can
     * continue the add-to-cart.
     */
    fun onProductSizeSelected(result: SelectedSizeResult) {
        viewModelScope.launch {
            addToCartHandler.handleSelectedSizeResult(result)
        }
    }

    /**
     * Busy stays true until the favorites list emits again, because that emission is the only
     * place where it is reset.
     */
    fun onStartShoppingClicked() {
        setBusy(isBusy = true)
        favoritesSource.dispose()
    }

    /**
     * Only a failed removal produces an event on removalEvents; a successful removal emits nothing
     * from here.
     */
    fun removeFromFavorites(product: ListProduct) {
        viewModelScope.launch {
            removeFromFavorites.remove(
                product = product,
                context = ProductSource.WishList
            )
                .onFailure {
                    removalEventChannel.emitUnit()
                }
        }
    }

    fun shouldShowOnboarding(): Boolean {
        return shouldShowFavoritesOnboardingAnimation.hasFavorites()
    }

}
