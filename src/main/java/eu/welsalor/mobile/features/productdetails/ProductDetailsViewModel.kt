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
import eu.welsalor.mobile.physicalstores.availability.PhysicalStoreAvailability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class ProductDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val findSimilarProductsAvailability: FindSimilarProductsAvailability,
    private val productListTracker: ProductListTracker,
    private val recommendationsTracker: RecommendationsTracker,
    colorsState: Flow<ColorsState>,
    physicalStoreAvailability: Flow<PhysicalStoreAvailability>,
    esizeMeAvailable: Flow<Boolean>,
    favoriteProductIds: Flow<Set<ParentProductId>>,
    isProductFavorite: Flow<Boolean>,
) : ViewModel() {

    private val productId: ProductUrlId = savedStateHandle.getProductUrlIdRequired()

    private val productState = MutableStateFlow<ProductLoadState>(ProductLoadState.Loading(productId))

    /**
     * Only Loaded states pass, so every flow built on this emits nothing while the product is
     * loading.
     */
    private val loadedProductState = productState.filterIsInstance<ProductLoadState.Loaded>()

    // Marks the product as favorite when its parent id is among the favorite ids.
    val productStateFlow: Flow<ProductLoadState.Loaded> = combine(
        loadedProductState,
        favoriteProductIds
    ) { state, favoriteIds ->
        state.copy(product = state.product.copy(isFavorite = favoriteIds.contains(state.product.parentProductId)))
    }

    /**
     * The first flag is true only when the product has an available variant share link.
     */
    val optionButtonsState: Flow<OptionButtonsState> = loadedProductState.map { state ->
        OptionButtonsState(
            state.product.getVariantLink() is ShareLink.Available,
            findSimilarProductsAvailability.isAvailable(state.product),
        )
    }

    /**
     * Built on productStateFlow, so nothing is emitted until both a loaded product and the
     * favorite ids have arrived. Online-only products are never checkable in stores.
     */
    val canCheckAvailabilityInPhysicalStore: Flow<Boolean> = combine(
        productStateFlow,
        physicalStoreAvailability
    ) { state, availability ->
        when (availability) {
            PhysicalStoreAvailability.Available -> !state.product.isOnlineOnly
            PhysicalStoreAvailability.Unavailable -> false
        }
    }

    // The color is shown only when the product has one and the colors are visible.
    val colorVisibilityFlow: Flow<ColorSelection> = combine(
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
     * Reads productState directly rather than the loaded states, so this emits false while no
     * product is present instead of staying silent.
     */
    val esizeMeItemVisible: Flow<Boolean> = combine(
        productState.map { it.product?.isEsizeMeEligible() ?: false },
        esizeMeAvailable
    ) { eligible, available ->
        eligible && available
    }

    /**
     * combine waits for a first value from both sources before emitting.
     */
    val favoriteStateFlow: Flow<ProductDetailsFavoriteState> = combine(
        productStateFlow,
        isProductFavorite
    ) { state, isFavorite ->
        ProductDetailsFavoriteState(isFavorite, state.product.canBeAddedToFavorites)
    }

    suspend fun fetchRecommendations(
        result: RecommendationsResult,
        request: RecommendationsRequest,
        featuredProducts: MutableStateFlow<FeaturedProductsState>,
    ) {
        // Any other result leaves featuredProducts unchanged.
        if (result is RecommendationsResult.Products) {
            // A single emission. Both trackers run before featuredProducts is updated, and
            // collect() suspends the caller until that is done.
            flowOf(result.list)
                .onEach {
                    trackRecommendation(result.list, request)
                    productListTracker.trackProductListLoaded(result.list, null, null)
                }
                .onEach { featuredProducts.value = FeaturedProductsState.Loaded(it) }
                .collect()
        }
    }

    private fun trackRecommendation(products: List<ListProduct>, request: RecommendationsRequest) {
        recommendationsTracker.trackRecommendation(products, request)
    }

    fun runSizeSelectionResetting(action: suspend () -> Unit) {
        // Returns at once. The action runs in viewModelScope and is cancelled if the ViewModel is
        // cleared before it finishes.
        viewModelScope.launch {
            action()
        }
    }
}
