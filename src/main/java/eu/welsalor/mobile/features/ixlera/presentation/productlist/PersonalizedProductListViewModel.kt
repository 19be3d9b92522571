/*
 * Loads a personalized product list for the tab and placement found in saved state, then keeps a
 * screen state current as favorite flags change. The state starts as Loading. A single fetch at
 * construction either sets Error or starts observing the products together with their favorite
 * state. Each emission from that observation becomes a Success holding UI products with mapped
 * prices. List-loaded, product-seen, screen-view and selection events go to separate trackers, and
 * favorite toggles are passed to a use case.
 */
package eu.welsalor.mobile.features.ixlera.presentation.productlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedProductsList
import eu.welsalor.mobile.domain.usecase.favorites.ObserveProductsWithFavoritesState
import eu.welsalor.mobile.domain.usecase.favorites.ToggleFavoriteState
import eu.welsalor.mobile.domain.usecase.ixlera.GetPersonalizedProductsList
import eu.welsalor.mobile.features.prices.PriceUiStateMapper
import eu.welsalor.mobile.features.products.tracker.ProductListTracker
import eu.welsalor.mobile.tracking.CategoryTracker
import eu.welsalor.mobile.tracking.ProductImpressionTracker
import eu.welsalor.mobile.tracking.ProductSource
import eu.welsalor.mobile.ui.compose.productlist.UiListProduct
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class PersonalizedProductListViewModel(
    savedStateHandle: SavedStateHandle,
    private val observeProductsWithFavoritesState: ObserveProductsWithFavoritesState,
    private val getPersonalizedProductsList: GetPersonalizedProductsList,
    private val productSeenTracker: ProductListTracker,
    private val trackProductListLoaded: CategoryTracker,
    private val trackSelectItem: ProductImpressionTracker,
    private val toggleFavoriteState: ToggleFavoriteState,
    private val resolvePricesUiState: PriceUiStateMapper
) : ViewModel() {

    /**
     * Both values must be present in saved state under these keys with these types, otherwise
     * construction throws.
     */
    val title: String = savedStateHandle["TITLE"]!!
    val personalizationData: PersonalizationData = savedStateHandle["PERSONALIZATION_DATA"]!!

    /**
     * Stays Loading until the fetch returns null or the favorites flow emits for the first time.
     */
    private val mutableState = MutableStateFlow<ProductListState>(ProductListState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * Runs once per ViewModel instance, so the list is not fetched again while the instance is
     * kept alive.
     */
    init {
        loadProducts()
    }

    private suspend fun requestPersonalization(personalizationData: PersonalizationData) =
        getPersonalizedProductsList(personalizationData.tab, personalizationData.placement)

    private fun loadProducts() {
        viewModelScope.launch {
            val personalization = requestPersonalization(personalizationData)

            // A null result is the only failure signal handled here, and nothing in this class
            // reloads after Error is set.
            if (personalization != null) {
                observeFavoriteStates(personalization)
                // Runs right after the collection is launched, not after its first emission, so
                // the state may still be Loading at this point.
                trackProductListLoaded.trackCategory(null, null, personalizationData = personalizationData)
            } else {
                mutableState.value = ProductListState.Error
            }
        }
    }

    /**
     * Every emission replaces the whole Success list rather than patching it, and the collection
     * lasts as long as viewModelScope.
     */
    private fun observeFavoriteStates(productsList: PersonalizedProductsList) =
        observeProductsWithFavoritesState(productsList.products)
            .onEach { products ->
                mutableState.value = ProductListState.Success(
                    products = products.map {
                        // Each product's prices are mapped with the same fixed false flag.
                        UiListProduct(
                            product = it,
                            pricesUiState = resolvePricesUiState.map(it.prices, false)
                        )
                    }
                )
            }.launchIn(viewModelScope)

    /**
     * Hands the products gathered through trackProductSeen to the tracker's flush.
     */
    fun trackScreenView() {
        productSeenTracker.flush()
    }

    fun onFavoriteToggled(product: ListProduct) {
        toggleFavoriteState.toggleListProductFavorite(product, ProductSource.ProductList)
    }

    fun trackProductSeen(product: ListProduct, index: Int) {
        productSeenTracker.addProduct(product, index)
    }

    /**
     * Only tracks the selection; navigation to the product is handled by ProductListActions.
     */
    fun onProductSelected(product: ListProduct, index: Int) {
        trackSelectItem.trackProductImpression(
            product = product,
            productContextData = ProductContextData(index = index),
            personalizationData = personalizationData,
        )
    }
}
