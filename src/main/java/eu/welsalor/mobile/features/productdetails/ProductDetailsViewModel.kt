/*
 * Runs the product details screen. It reads a required product id and optional cached ProductData
 * from saved state, shows a complete cached product at once, and then fetches full details for the
 * same id. initProduct is the only writer of the Loaded product state, the colour state, stock
 * availability, leather flag and size-button state, so every derived Flow (favorite, toolbar,
 * stickers, add-to-cart button, transport info) recomputes from it. User actions read
 * getCurrentProduct() and return early while nothing is loaded. Add-to-cart results are turned
 * into UI messages, and the two recommendation rails load once on the first scroll and can be
 * retried one at a time.
 */
package eu.welsalor.mobile.features.productdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.featuredproducts.FeaturedProductsState
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.model.products.ShareLink
import eu.welsalor.mobile.domain.model.products.getVariantLink
import eu.welsalor.mobile.domain.usecase.recommendations.RecommendationsRequest
import eu.welsalor.mobile.domain.usecase.recommendations.RecommendationsResult
import eu.welsalor.mobile.features.productdetails.model.ColorSelection
import eu.welsalor.mobile.features.productdetails.model.ColorsState
import eu.welsalor.mobile.features.productdetails.model.OptionButtonsState
import eu.welsalor.mobile.features.productdetails.model.ProductDetailsFavoriteState
import eu.welsalor.mobile.features.productdetails.model.ProductLoadState
import eu.welsalor.mobile.physicalstores.availability.Availability as PhysicalStoreAvailability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.model.addtocart.AddToCartResult
import eu.welsalor.mobile.domain.model.addtocart.SelectedSizeResult
import eu.welsalor.mobile.domain.model.products.Availability
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductColor
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.products.ProductResult
import eu.welsalor.mobile.domain.model.products.ProductSizeTable
import eu.welsalor.mobile.domain.model.stickers.StickerType
import eu.welsalor.mobile.domain.usecase.GetTransportMethods
import eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoriteProductsIds
import eu.welsalor.mobile.domain.usecase.favorites.ToggleFavoriteState
import eu.welsalor.mobile.domain.usecase.products.GetProductDetailsUseCase
import eu.welsalor.mobile.domain.usecase.recommendations.GetRecommendations
import eu.welsalor.mobile.features.addtocart.AddToCartHandler
import eu.welsalor.mobile.features.addtocart.AddToCartHandler.AddToCartUiEffect
import eu.welsalor.mobile.features.addtocart.model.AddToCartMessage
import eu.welsalor.mobile.features.addtocart.model.ItemLoadState
import eu.welsalor.mobile.features.addtocart.model.OpenProductSizesRequest
import eu.welsalor.mobile.features.productdetails.bundlecache.BundleCache
import eu.welsalor.mobile.features.productdetails.bundlecache.BundleId
import eu.welsalor.mobile.features.productdetails.model.AddToCartButtonState
import eu.welsalor.mobile.features.productdetails.model.ProductData
import eu.welsalor.mobile.features.productdetails.model.ToolbarVariant
import eu.welsalor.mobile.features.productdetails.model.TransportInfoSection
import eu.welsalor.mobile.features.productdetails.sizeSelection.SelectSizeButtonState
import eu.welsalor.mobile.features.productdetails.sizeSelection.SelectSizeButtonStateResolver
import eu.welsalor.mobile.features.productdetails.tryOn.TryOnInfoboxAvailabilityHelper
import eu.welsalor.mobile.features.products.tracker.ProductListTracker
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter
import eu.welsalor.mobile.navigation.domain.model.ProductDetailsPhotos
import eu.welsalor.mobile.navigation.domain.usecase.OpenCartUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenEsizeMeScanListScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenFindStoreUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsPhotosScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenSizeTableScreenUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenTryOn
import eu.welsalor.mobile.navigation.domain.usecase.TryOnSizeSelection
import eu.welsalor.mobile.physicalstores.availability.AvailabilityRepository
import eu.welsalor.mobile.tracking.ProductSource
import eu.welsalor.mobile.tracking.ProductViewTracker
import eu.welsalor.mobile.tracking.ScreenType
import eu.welsalor.mobile.tracking.TrackingSection
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.result.getOrNull
import eu.welsalor.mobile.view.loaderdialog.LoaderManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.take

internal class ProductDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val findSimilarProductsAvailability: SimilarProductsController,
    private val productListTracker: ProductListTracker,
    private val recommendationsTracker: RecommendationsTracker,
    private val bundleCache: BundleCache,
    private val getProductDetails: GetProductDetailsUseCase,
    private val addToCartHandler: AddToCartHandler,
    private val getRecommendations: GetRecommendations,
    private val toggleFavoriteState: ToggleFavoriteState,
    private val observeFavoriteProductsIds: ObserveFavoriteProductsIds,
    private val physicalStoresAvailability: AvailabilityRepository,
    private val getTransportMethods: GetTransportMethods,
    private val config: CartFeatureSet,
    private val openSizeTable: OpenSizeTableScreenUseCase,
    private val openFindStore: OpenFindStoreUseCase,
    private val openEsizeMeScanList: OpenEsizeMeScanListScreen,
    private val openTryOn: OpenTryOn,
    private val openPhotos: OpenProductDetailsPhotosScreen,
    private val openCart: OpenCartUseCase,
    private val productViewTracker: ProductViewTracker,
    internal val tryOnAvailabilityHelper: TryOnInfoboxAvailabilityHelper,
    private val moneyFormatter: MoneyFormatter,
    internal val loaderManager: LoaderManager,
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException when the argument is missing, so the
     * ViewModel cannot be built without a product id. The same id is used for the first fetch and
     * for every error retry.
     */
    private val productId: ProductId = ProductId(requireNotNull(savedStateHandle.get<Int>(ARG_PRODUCT_ID)))

    // The factory keeps the whole ProductData in the bundle cache; only its id is in the arguments.
    @Suppress("DEPRECATION")
    private val productData: ProductData? = savedStateHandle.get<BundleId>(ARG_BUNDLE_ID)
        ?.let { bundleCache.get(it) }?.getParcelable(ARG_PRODUCT_DATA)

    /**
     * Starts as Empty and only initProduct replaces it, always with Loaded. Nothing sets it back,
     * so once a product is loaded getCurrentProduct stays non-null for the life of the ViewModel.
     */
    private val productState = MutableStateFlow<ProductLoadState>(ProductLoadState.Empty)

    /**
     * Flows built on this emit nothing while the state is Empty, so their collectors wait silently
     * until the first product is loaded.
     */
    private val loadedProductState = productState.filterIsInstance<ProductLoadState.Loaded>()

    private val colorsState = MutableStateFlow<ColorsState>(ColorsState.Hidden)
    private val physicalStoreAvailability: Flow<PhysicalStoreAvailability> =
        physicalStoresAvailability.observeAvailability()
    /**
     * The eSizeMe flag is read once when the ViewModel is built. A later config change is not
     * picked up by this flow.
     */
    private val esizeMeAvailable: Flow<Boolean> = flowOf(config.isEsizeMeEnabled())
    private val favoriteProductIds: Flow<Set<ParentProductId>> = observeFavoriteProductsIds()
    /**
     * Emits again whenever the favorite id set changes, even when the loaded product has not.
     */
    private val isProductFavorite: Flow<Boolean> = combine(loadedProductState, favoriteProductIds) { state, ids ->
        ids.contains(state.product.parentProductId)
    }

    // Marks the product as favorite when its parent id is among the favorite ids.
    val productStateFlow: Flow<ProductLoadState.Loaded> = combine(
        loadedProductState,
        favoriteProductIds
    ) { state, favoriteIds ->
        state.copy(product = state.product.copy(favorite = favoriteIds.contains(state.product.parentProductId)))
    }

    /**
     * The share option is enabled only when the variant link is ShareLink.Available. The
     * find-similar flag comes from the controller and is recomputed for each loaded product.
     */
    val detailsState: Flow<OptionButtonsState> = loadedProductState.map { state ->
        OptionButtonsState(
            state.product.getVariantLink() is ShareLink.Available,
            findSimilarProductsAvailability.hasSimilarProducts(state.product),
        )
    }

    /**
     * Store availability alone is not enough. Available still gives false for an online-only
     * product, and Unavailable always gives false, whatever the product.
     */
    val productAvailabilityFlow: Flow<Boolean> = combine(
        productStateFlow,
        physicalStoreAvailability
    ) { state, availability ->
        when (availability) {
            PhysicalStoreAvailability.Available -> !state.product.isAvailableOnlyOnline
            PhysicalStoreAvailability.Unavailable -> false
        }
    }

    // The color is shown only when the product has one and the colors are visible.
    val colorSelectionFlow: Flow<ColorSelection> = combine(
        colorsState,
        productStateFlow
    ) { colors, state ->
        if (state.product.color != null && colors is ColorsState.Visible) {
            ColorSelection.Visible(state.product.color!!)
        } else {
            ColorSelection.Hidden
        }
    }

    /**
     * Unlike most flows here, this one maps the raw productState. While it is Empty the product is
     * null and the mapping yields false, so the flow emits false before any load instead of
     * staying silent.
     */
    val esizeMeVisibility: Flow<Boolean> = combine(
        productState.map { it.product?.isEsizeMeEligible() ?: false },
        esizeMeAvailable
    ) { eligible, available ->
        eligible && available
    }

    /**
     * The loaded state is not used inside the lambda. Combining with it only holds back the first
     * value until a product is loaded. The favorites switch is read from config on each emission.
     */
    val favoriteStateFlow: Flow<ProductDetailsFavoriteState> = combine(
        productStateFlow,
        isProductFavorite
    ) { state, isFavorite ->
        ProductDetailsFavoriteState(config.isFavoritesEnabled, isFavorite)
    }

    /**
     * Only a Products result does anything here. take(1) collects just the first list from
     * result.value; that list is tracked, the list tracker's personalization data is cleared, and
     * then the list is published as Success. collect suspends until that first list arrives. If
     * result.value completes without emitting, the state keeps whatever loadRecommendations set
     * before (Loading).
     */
    suspend fun fetchRecommendations(
        result: RecommendationsResult,
        request: RecommendationsRequest,
        featuredProducts: MutableStateFlow<FeaturedProductsState>,
    ) {
        if (result is RecommendationsResult.Products) {
            result.value.take(1)
                .onEach {
                    trackRecommendation(it, request)
                    // Runs after each tracked batch, so personalization data set before this point
                    // does not carry over to later list tracking.
                    productListTracker.setPersonalizationData(null)
                }
                .onEach { featuredProducts.value = FeaturedProductsState.Success(it) }
                .collect()
        }
    }

    private fun trackRecommendation(products: List<ListProduct>, request: RecommendationsRequest) {
        recommendationsTracker.trackRecommendation(products, request)
    }

    /**
     * Launches the block in viewModelScope and returns at once. The block is cancelled when the
     * ViewModel is cleared.
     */
    fun runSizeSelectionResetting(action: suspend () -> Unit) {
        viewModelScope.launch {
            action()
        }
    }

    /**
     * The retry action on the error view calls onRetryLoading, which fetches the same productId
     * again.
     */
    val errorHandler = ErrorPresenter { onRetryLoading() }

    /** Products already loaded on this screen (the opened one and the colours chosen since). */
    internal val selectedProducts = mutableListOf<Product>()

    private val sizeButtonStateResolver = SelectSizeButtonStateResolver()
    /**
     * Holds the size chosen for the current product. initProduct clears it on every load, so a
     * size picked before a colour or product change is not reused by onAddToCartClicked.
     */
    private var selectedSize: SelectedSizeResult.Selected? = null
    /**
     * Makes registerEvents track one product view. Only resetTrackers clears it, which allows the
     * next registerEvents call to track again.
     */
    private var isProductViewTracked = false
    /**
     * Set on the first scroll and never cleared, so later scrolls do not reload. The onRetry
     * methods do not check it.
     */
    private var areRecommendationsRequested = false

    private val similarProducts = MutableStateFlow<FeaturedProductsState>(FeaturedProductsState.Idle)
    private val moreFromBrand = MutableStateFlow<FeaturedProductsState>(FeaturedProductsState.Idle)
    private val openSizeSelectRequests = MutableSharedFlow<OpenProductSizesRequest>()
    private val addToCartMessages = MutableSharedFlow<AddToCartMessage>()
    /**
     * Uses one slot of extra buffer so the non-suspending tryEmit in initProduct succeeds while
     * one event is pending. With no collector, the event is dropped.
     */
    private val contentChanged = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Starts at the first photo. It changes only when the photos screen returns a non-null index.
     */
    private val photoIndexState = MutableLiveData(0)
    /**
     * Has no initial value, so observers get nothing until initProduct sets the stock level.
     */
    private val availabilityLiveState = MutableLiveData<Availability>()
    private val leatherIconVisible = MutableLiveData(false)

    val similarProductsFeatured: Flow<FeaturedProductsState> = similarProducts
    val moreFromBrandFlow: Flow<FeaturedProductsState> = moreFromBrand
    val photoIndex: LiveData<Int> = photoIndexState
    val availabilityState: LiveData<Availability> = availabilityLiveState
    val colorSelectionStateFlow: LiveData<ColorsState> = colorsState.asLiveData()

    /** The leather icon is shown for products that have leather. */
    val similarProductsVisibility: LiveData<Boolean> = leatherIconVisible
    val selectSizeStateFlow: Flow<SelectSizeButtonState> = sizeButtonStateResolver.selectSizeButtonStateFlow
    val tryOnInfoboxState: Flow<Boolean> = tryOnAvailabilityHelper.availability
    val openSizeSelectRequestsFlow: Flow<OpenProductSizesRequest> = openSizeSelectRequests.asSharedFlow()

    /** Sizes asked for by the add-to-cart handler lead straight to the cart once chosen. */
    val instantAddToCartSizeRequests: Flow<OpenProductSizesRequest> = addToCartHandler.openProductSizesRequests
    val addToCartEventsFlow: Flow<AddToCartMessage> = addToCartMessages.asSharedFlow()

    /** Outcomes of the size e-mail notification request opened from the size dialog. */
    val addToCartFlow: Flow<AddToCartUiEffect> = addToCartHandler.uiEffects
    val contentChangedEvents: Flow<Unit> = contentChanged.asSharedFlow()
    val stickerLabels: Flow<List<StickerType>> = loadedProductState.map(StickersStateLambda())

    /**
     * Shows Loading while the handler reports LoadingItem. Otherwise it is Ready with the stock
     * flag of the current product; for example, an out-of-stock product gives Ready(false).
     */
    val addToCartButtonState: Flow<AddToCartButtonState> = combine(loadedProductState, addToCartHandler.itemLoadStates) { state, load ->
        if (load is ItemLoadState.LoadingItem) AddToCartButtonState.Loading else AddToCartButtonState.Ready(state.product.isInStock())
    }

    /**
     * The product-derived visibility and the stock feature flag are merged by
     * SizeTableVisibilityCombiner. Both inputs must emit before any value appears.
     */
    val sizeTableVisibility: Flow<Boolean> = combine(
        SizeTableVisibleFlow(ProductFlow(productState), this),
        config.observeStockEnabled(),
        SizeTableVisibilityCombiner()
    )

    /**
     * detailsState feeds in twice, once whole and once mapped to its find-similar flag, with the
     * favorite state as the third input. Nothing is emitted until a product is loaded, because
     * every input waits for one.
     */
    val toolbarVariant: Flow<ToolbarVariant> = combine(
        detailsState,
        detailsState.map { it.isFindSimilarProductsEnabled },
        favoriteStateFlow,
        ToolbarVariantCombiner()
    )

    /**
     * distinctUntilChanged on productId means a reload of the same product calls
     * getTransportMethods only once. For example, a cached product and a successful fetch with the
     * same id result in one call. A failed call or an empty list of methods gives Hidden.
     */
    val transportInfoFlow: Flow<TransportInfoSection> = loadedProductState
        .map { it.product.productId }
        .distinctUntilChanged()
        .map {
            // The free-transport threshold is not given by the transport methods call.
            getTransportMethods().getOrNull()?.takeIf { methods -> methods.isNotEmpty() }
                ?.let { methods -> TransportInfoSection.Visible(methods, null) }
                ?: TransportInfoSection.Hidden
        }

    val openCartScreen = OpenCartAction()

    /**
     * The order matters. A cached Complete product is shown before the fetch starts. Add-to-cart
     * events are observed before any user action. Other ProductData variants are ignored here.
     */
    init {
        (productData as? ProductData.Complete)?.let { initProduct(it.product) }
        observeAddToCartEvents()
        viewModelScope.launch {
            // With a cached Complete product, initProduct has already set Loaded, so isShown is
            // true and the full-screen loader is skipped while the fetch runs in the background.
            val isShown = getCurrentProduct() != null
            // If the fetch fails with nothing on screen, the error view is shown and the loader is
            // still hidden afterwards, because fetchProductDetails returns normally.
            if (!isShown) loaderManager.show()
            fetchProductDetails(productId) { errorHandler.hideError() }
            if (!isShown) loaderManager.hide()
        }
    }

    /**
     * Returns null only before the first initProduct.
     */
    fun getCurrentProduct(): Product? = productState.value.product

    internal fun initProduct(product: Product) {
        // Each productId is added only once, so switching back to a colour already visited does
        // not add it again.
        if (selectedProducts.none { it.productId == product.productId }) selectedProducts.add(product)
        // The product is handed to the add-to-cart handler before the state is published.
        addToCartHandler.cacheDetailedProduct(product)
        productState.value = ProductLoadState.Loaded(product)
        val colors = ColorsState.of(product.colors)
        val selectedColor = product.colors.firstOrNull { it.product.productId == product.productId }
        // The selected colour is the entry whose product id matches the shown product. If no entry
        // matches or the colours are Hidden, the plain ColorsState is published unchanged.
        colorsState.value = if (colors is ColorsState.Visible && selectedColor != null) {
            colors.withSelectedColor(selectedColor)
        } else {
            colors
        }
        availabilityLiveState.value = product.availabilityInfo.stockLevel
        leatherIconVisible.value = product.hasLeather
        selectedSize = null
        // The size button is reset for the new product, and hasSingleSize tells the resolver
        // whether a size choice is needed.
        sizeButtonStateResolver.updateSizeStatus(product.hasSingleSize())
        // The try-on infobox update runs asynchronously, so initProduct returns before it
        // finishes.
        viewModelScope.launch(block = UpdateTryOnInfoboxAction(product, this))
        // Tells the screen that its content was replaced, for every load, including the cached one
        // and the fetched one.
        contentChanged.tryEmit(Unit)
    }

    /**
     * onLoaded runs only after a successful load. A Loading result is ignored, and Error or Empty
     * shows the error view only when nothing is on screen.
     */
    internal suspend fun fetchProductDetails(id: ProductId, onLoaded: () -> Unit) {
        when (val result = getProductDetails(id)) {
            is ProductResult.Success -> {
                initProduct(result.product)
                onLoaded()
            }
            // A product already shown from the list stays on screen when its details fail.
            ProductResult.Error, ProductResult.Empty -> if (getCurrentProduct() == null) errorHandler.showError()
            ProductResult.Loading -> Unit
        }
    }

    private fun onRetryLoading() {
        // Unlike the init block, a retry does not show the loader. On success it hides the error
        // view.
        viewModelScope.launch { fetchProductDetails(productId) { errorHandler.hideError() } }
    }

    /**
     * Does nothing while the colours are Hidden.
     */
    internal fun selectColor(color: ProductColor) {
        (colorsState.value as? ColorsState.Visible)?.let { colorsState.value = it.withSelectedColor(color) }
    }

    internal fun hasSizeMatching(candidate: Product, product: Product): Boolean =
        candidate.productId == product.productId

    /**
     * A size table with no entries counts as having no table.
     */
    internal fun hasSizeTable(sizeTable: ProductSizeTable): Boolean = sizeTable.entries.isNotEmpty()

    fun onColorSelected(color: ProductColor) {
        // Choosing the colour already shown does nothing. Before any product is loaded, the ids
        // cannot match, so the colour action still launches.
        if (color.product.productId == getCurrentProduct()?.productId) return
        viewModelScope.launch(block = ColorSelectedAction(color, this))
    }

    fun registerEvents() {
        // Nothing is tracked until a product is loaded. A call made earlier does not set the flag,
        // so a later call can still track.
        val product = getCurrentProduct() ?: return
        if (isProductViewTracked) return
        isProductViewTracked = true
        val data = productData
        // Without cached ProductData, the product view is tracked with a default
        // ProductContextData and null personalization data.
        productViewTracker.trackProductView(
            product,
            data?.productContextData ?: ProductContextData(),
            data?.personalizationData
        )
    }

    fun onProductDetailsOpened() {
        val product = getCurrentProduct() ?: return
        toggleFavoriteState.toggleProductFavorite(product, ProductSource.ProductDetails)
    }

    fun onSelectSizeClick() {
        val product = getCurrentProduct() ?: return
        viewModelScope.launch {
            openSizeSelectRequests.emit(OpenProductSizesRequest(product, currentSelectedSize = null))
        }
    }

    /** The handler checks the cart limits, then asks for a size unless one is chosen. */
    fun onAddToCartClicked() {
        // selectedSize is null unless a size was chosen for this product since the last
        // initProduct.
        val product = getCurrentProduct() ?: return
        viewModelScope.launch {
            addToCartHandler.addProductWithSize(product, TrackingSection.ProductDetails, selectedSize)
        }
    }

    /**
     * A Selected result is only stored locally and shown on the size button. Every other result is
     * handed to the add-to-cart handler.
     */
    fun onSizeSelected(result: SelectedSizeResult) {
        val product = getCurrentProduct() ?: return
        viewModelScope.launch {
            if (result is SelectedSizeResult.Selected) {
                selectSize(result)
            } else {
                addToCartHandler.handleSelectedSizeResult(result, TrackingSection.ProductDetails, product)
            }
        }
    }

    /**
     * Unlike onSizeSelected, a Selected result is stored synchronously, before the launch, and is
     * also passed to the handler. This lets the chosen size reach the cart in the same step.
     */
    fun onSizeSelectedForInstantAddToCart(result: SelectedSizeResult) {
        val product = getCurrentProduct() ?: return
        if (result is SelectedSizeResult.Selected) selectSize(result)
        viewModelScope.launch {
            addToCartHandler.handleSelectedSizeResult(result, TrackingSection.ProductDetails, product)
        }
    }

    private fun selectSize(result: SelectedSizeResult.Selected) {
        selectedSize = result
        sizeButtonStateResolver.selectSize(result.size, result.safesizeScanId != null)
    }

    private fun observeAddToCartEvents() {
        // Each handler result maps to exactly one message. Because addToCartMessages has no
        // buffer, emit waits for subscribers, and a message is lost when no collector is active.
        // Collection lasts as long as viewModelScope.
        addToCartHandler.addToCartEvents.onEach { result ->
            addToCartMessages.emit(
                when (result) {
                    is AddToCartResult.ProductAddedToCart -> AddToCartMessage.AddedToCart
                    is AddToCartResult.MaxCartSizeExceeded -> AddToCartMessage.MaxCartSizeExceeded(result.cartSizeLimit)
                    is AddToCartResult.MaxCartValueExceeded ->
                        AddToCartMessage.MaxCartValueExceeded(moneyFormatter.format(result.cartValueLimit))
                    is AddToCartResult.Exception -> AddToCartMessage.Error(result.exception.messageRes)
                    is AddToCartResult.ProductOutOfStock -> AddToCartMessage.Error(TranslationStrings.productOutOfStockMessage)
                    is AddToCartResult.RequestFailure -> AddToCartMessage.Error(TranslationStrings.requestFailureMessage)
                    is AddToCartResult.GeneralError -> AddToCartMessage.Error(TranslationStrings.generalErrorMessage)
                    // InvalidVariantsError is matched by equality, so it is a single value rather
                    // than a type with data.
                    AddToCartResult.InvalidVariantsError -> AddToCartMessage.Error(TranslationStrings.invalidVariantsMessage)
                }
            )
        }.launchIn(viewModelScope)
    }

    fun onPhotoClicked(index: Int) {
        val product = getCurrentProduct() ?: return
        viewModelScope.launch {
            // A null result from the photos screen keeps the previous photo index.
            openPhotos(ProductDetailsPhotos(product.images, index))?.let { photoIndexState.value = it }
        }
    }

    fun onCheckAvailabilityClicked() {
        getCurrentProduct()?.let { openFindStore.open(it) }
    }

    fun onSizeTableClicked() {
        val product = getCurrentProduct() ?: return
        // The size table opens only when the product has a SKU or a part number, which is passed
        // as the model code.
        val modelCode = product.skuOrPartNumber ?: return
        openSizeTable.openSizeTable(product.sizeTable, modelCode, scanId = null)
    }

    fun onCheckEsizeMeClicked() {
        // Works whether or not a product is loaded.
        openEsizeMeScanList(ScreenType.ProductDetails)
    }

    fun openTryOnScreen() {
        val product = getCurrentProduct() ?: return
        viewModelScope.launch {
            // Only a SizeSelected outcome is fed back through onSizeSelected, which launches its
            // own coroutine. Any other outcome is ignored.
            val selection = openTryOn(product)
            if (selection is TryOnSizeSelection.SizeSelected) onSizeSelected(selection.selectedSize)
        }
    }

    fun onSimilarProductSeen(index: Int, product: ListProduct) {
        // The similar-products and more-from-brand rails report to the same list tracker, each
        // with its position index.
        productListTracker.addProduct(product, index)
    }

    fun onMoreFromBrandProductSeen(index: Int, product: ListProduct) {
        productListTracker.addProduct(product, index)
    }

    /**
     * Delegates to onMoreFromBrandProductSeen.
     */
    fun onMoreProductsFromBrandSeen(index: Int, product: ListProduct) = onMoreFromBrandProductSeen(index, product)

    fun resetTrackers() {
        // Flushes the products collected by the list tracker, and clears the flag so the next
        // registerEvents call tracks the view again.
        productListTracker.flush()
        isProductViewTracked = false
    }

    /** Recommendations are loaded once the user scrolls down to them. */
    fun onScrollToRecommendations() {
        if (areRecommendationsRequested) return
        areRecommendationsRequested = true
        // Both rails are requested on the first scroll. Without a loaded part number, neither call
        // changes its rail's state.
        onRetry()
        onMoreProductsFromBrandRetry()
    }

    fun onRetry() {
        // Without a part number the method returns, and the rail keeps its current state.
        val code = getCurrentProduct()?.partNumber ?: return
        loadRecommendations(RecommendationsRequest.Similar(code), similarProducts)
    }

    fun onMoreProductsFromBrandRetry() {
        val code = getCurrentProduct()?.partNumber ?: return
        loadRecommendations(RecommendationsRequest.MoreFromBrand(code), moreFromBrand)
    }

    private fun loadRecommendations(
        request: RecommendationsRequest,
        featuredProducts: MutableStateFlow<FeaturedProductsState>,
    ) {
        // Loading is set synchronously before the launch, so the rail shows progress at once. A
        // failed call or any result other than Products hides the rail.
        featuredProducts.value = FeaturedProductsState.Loading
        viewModelScope.launch {
            val result = getRecommendations(request).getOrNull()
            if (result is RecommendationsResult.Products) {
                fetchRecommendations(result, request, featuredProducts)
            } else {
                featuredProducts.value = FeaturedProductsState.Hidden
            }
        }
    }

    inner class OpenCartAction {
        fun trigger() = openCart.openCart()
    }

    /**
     * The keys read from SavedStateHandle and from the cached bundle.
     */
    companion object {
        private const val ARG_PRODUCT_ID = "ARG_PRODUCT_ID"
        private const val ARG_BUNDLE_ID = "ARG_BUNDLE_ID"
        private const val ARG_PRODUCT_DATA = "ARG_PRODUCT_DATA"
    }
}
