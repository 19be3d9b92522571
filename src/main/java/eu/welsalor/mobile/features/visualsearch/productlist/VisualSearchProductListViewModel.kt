/*
 * Drives a product list screen whose products come either from a visual search on the last taken
 * photo or from visually similar recommendations for a product SKU. `initialize` picks the path,
 * and retry reuses it. Either path yields a flow of product batches; each batch is added to
 * `productStore`, and `updateUiState` then renders the store with the current filters and sorting.
 * The filters screen returns a `ListChange` that replaces `filters` and `sorting`. `setUiState`
 * keeps the error presenter in step with the published state.
 */
package eu.welsalor.mobile.features.visualsearch.productlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.ListChange
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.domain.model.productlist.SortingValue
import eu.welsalor.mobile.domain.model.productlist.hasActiveFilters
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.visualsearch.VisualSearchState
import eu.welsalor.mobile.domain.usecase.favorites.ToggleFavoriteState
import eu.welsalor.mobile.domain.usecase.recommendations.GetRecommendations
import eu.welsalor.mobile.domain.usecase.recommendations.RecommendationsRequest
import eu.welsalor.mobile.domain.usecase.recommendations.RecommendationsResult
import eu.welsalor.mobile.features.products.tracker.ProductListTracker
import eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchStrategy.ByAlreadyTakenPhoto
import eu.welsalor.mobile.features.visualsearch.productlist.VisualSearchStrategy.ByProductSku
import eu.welsalor.mobile.features.visualsearch.usecase.VisualSearchUseCases
import eu.welsalor.mobile.libraries.utils.flow.onFirst
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductListFilters
import eu.welsalor.mobile.navigation.domain.usecase.ReportCancelled
import eu.welsalor.mobile.tracking.CategoryTracker
import eu.welsalor.mobile.tracking.ProductSource
import eu.welsalor.mobile.tracking.SearchResultsTracker
import eu.welsalor.mobile.tracking.SearchTracker
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.view.productlist.vertical2.ProductListType

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class VisualSearchProductListViewModel(
    private val getProductsByLastTakenPicture: GetProductsByLastTakenPicture,
    private val retryGetProductsByLastTakenPicture: RetryGetProductsByLastTakenPicture,
    private val generateFiltersAndSortingForProducts: ProductFilterFactory,
    private val getFilteredProducts: ProductListFilter,
    private val getSortedProducts: ProductSorter,
    private val toggleFavoriteState: ToggleFavoriteState,
    private val openVisualSearchBasedOnCameraPermissionState: VisualSearchUseCases,
    private val closeCurrentFragment: ReportCancelled,
    private val openProductDetailsScreen: OpenProductDetailsScreen,
    private val openProductListFiltersScreen: OpenProductListFilters,
    private val trackOpenProductListEvent: SearchTracker,
    private val getRecommendations: GetRecommendations,
    private val trackVisualSearchUsed: SearchResultsTracker,
    private val productSeenTracker: ProductListTracker,
    private val trackProductListLoaded: CategoryTracker,
) : ViewModel()
{
    /**
     * Holds the coroutine that waits for the filters screen, so a second click while it is still
     * active does not open another screen.
     */
    private var filterJob: Job? = null
    /**
     * Set to "Visual Search" on the photo path or to the recommendation name on the SKU path; sent
     * as the category title and as the list name in product details context.
     */
    private var listSource: String? = null
    /**
     * Kept so a repeated `initialize` with an equal strategy is ignored and so retry knows which
     * source to query again.
     */
    private var strategy: VisualSearchStrategy? = null

    /**
     * Null until the filters screen first returns; while null, `applyFilters` and `applySorting`
     * pass products through unchanged.
     */
    private var filters: Filters? = null
    private var sorting: Sorting? = null

    /**
     * The presenter's retry action goes to `onRetry`, which repeats loading for the stored
     * strategy.
     */
    val errorViewController = ErrorPresenter { onRetry() }

    private val mutableUiState = MutableStateFlow<ProductListState>(ProductListState.Loading)
    private val uiState = mutableUiState.asStateFlow()
    val uiStateFlow get() = uiState

    private val mutableListType = MutableStateFlow(ProductListType.Grid)
    private val listType = mutableListType.asStateFlow()
    val listTypeFlow get() = listType

    /**
     * Accumulates products from every flow emission, so later batches extend the list instead of
     * replacing it.
     */
    private val productStore = ProductCollection()

    private fun applyFilters(products: List<ListProduct>): List<ListProduct> =
        filters?.let { getFilteredProducts.applyFilters(it, products) } ?: products

    /**
     * Chooses the state to show. An empty store shows the Search empty state, and a store emptied
     * by filters shows the Filters empty state. Otherwise the sorted and filtered items are shown.
     * For example, with 5 stored products and filters matching none, the Filters state appears.
     * `canFilter` needs at least 2 stored products, so a single result offers no filtering.
     */
    private fun updateUiState() {
        val hasFilters = filters?.hasActiveFilters() == true

        val startValue = sorting?.default
        // Sorting counts as active only when the selected value differs from the default, so
        // re-picking the default does not mark filters as active.
        val applied = sorting?.takeIf { startValue != it.selected }
        val hasSorting = applied != null

        val hasAdvanceFilter = hasFilters || hasSorting
        val actualProducts = productStore.products
        val filteredProducts = applySorting(applyFilters(actualProducts))

        errorViewController.hideError()

        when {
            actualProducts.isEmpty() -> setUiState(ProductListState.ActiveState.Search)
            filteredProducts.isEmpty() -> setUiState(ProductListState.ActiveState.Filters)

            else -> setUiState(
                ProductListState.Items(
                    value = filteredProducts,
                    canFilter = actualProducts.size > 1,
                    areFiltersActive = hasAdvanceFilter
                )
            )
        }
    }

    /**
     * Expects the selected value to be a `SortingValue.Local`; the cast throws for any other kind.
     */
    private fun applySorting(products: List<ListProduct>): List<ListProduct> =
        sorting?.let { getSortedProducts.sortProducts(products, it.selected as SortingValue.Local) } ?: products

    private suspend fun fetchAndShowSimilarProductRecommendations(productSku: String) {
        val result = getRecommendations(
            RecommendationsRequest.VisuallySimilar(productSku = productSku)
        )
        handleRecommendationsResult(result)
    }

    /**
     * Both outcomes store the returned filters and sorting, but only `Changed` re-renders the
     * list.
     */
    private fun handleFilterSortingResult(modification: ListChange) = when (modification) {

        is ListChange.DidNotChange -> {
            filters = modification.filters
            sorting = modification.sorting
        }

        is ListChange.Changed -> {
            filters = modification.filters
            sorting = modification.sorting
            updateUiState()
        }
    }

    private suspend fun loadInitialProducts() {
        setUiState(ProductListState.Loading)
        val result = getProductsByLastTakenPicture()
        handleInitialProductsResult(result)
    }

    /**
     * The SKU path asks for recommendations again and returns early, because
     * `handleRecommendationsResult` sets the state itself. The photo path, or no strategy yet,
     * uses the retry use case and then shares the initial result handling.
     */
    private suspend fun retryLoadingInitialProducts() {
        setUiState(ProductListState.Loading)
        val retryResult = when (val safeStrategy = this.strategy) {
            is ByProductSku -> {
                fetchAndShowSimilarProductRecommendations(safeStrategy.productSku)
                return
            }

            ByAlreadyTakenPhoto, null -> {
                retryGetProductsByLastTakenPicture()
            }
        }
        handleInitialProductsResult(retryResult)
    }

    private fun showErrorState() {
        setUiState(ProductListState.Error)
    }

    /**
     * Success and error are checked separately. Success starts collecting products, and any
     * exception switches to the Error state.
     */
    private fun handleInitialProductsResult(visualSearchResult: Result<VisualSearchState>) {
        if (visualSearchResult.isSuccess) {
            handleVisualSearchResult(visualSearchResult.value as VisualSearchState)
        }
        val error = visualSearchResult.exceptionOrNull()
        if (error != null) {
            showErrorState()
        }
    }

    /**
     * For products, `onFirst` reports the result count and category from the first batch only.
     * Each batch is then stored and rendered. The collection runs in `viewModelScope` and ends
     * with it. The trailing `also` reports the visual search event for both products and empty
     * results.
     */
    private fun handleVisualSearchResult(result: VisualSearchState) = when (result) {
        is VisualSearchState.Products -> {
            result.value
                .onFirst { products ->
                    trackVisualSearchUsed.trackSearchResults(resultsCount = products.size)
                    trackProductListLoaded.trackCategory(
                        categoryTitle = listSource,
                        categoryId = null,
                    )
                }
                .onEach { products ->
                    productStore.addProducts(products)
                    updateUiState()
                }
                .launchIn(viewModelScope)
            // Makes this branch evaluate to Unit, matching the `Empty` branch.
            Unit
        }

        is VisualSearchState.Empty -> {
            trackVisualSearchUsed.trackSearchResults(resultsCount = 0)
            setUiState(ProductListState.ActiveState.Search)
        }
    }.also { trackOpenProductListEvent.trackVisualSearch(result) }

    /**
     * Each emitted batch reports the category and updates `listSource` and the tracker title from
     * the recommendation name before the products are stored and rendered. An empty recommendation
     * shows the Search empty state.
     */
    private fun handleRecommendationsResult(
        recommendationsResult: Result<RecommendationsResult>,
    ) {
        if (recommendationsResult.isSuccess) {
            when (val recommendations = recommendationsResult.value) {
                is RecommendationsResult.Empty -> {
                    setUiState(ProductListState.ActiveState.Search)
                }

                is RecommendationsResult.Products -> {
                    recommendations.value
                        .onEach { products ->
                            trackProductListLoaded.trackCategory(
                                categoryTitle = recommendations.name,
                                categoryId = null,
                            )
                            listSource = recommendations.name
                            productSeenTracker.setCategoryTitle(listSource)
                            productStore.addProducts(products)
                            updateUiState()
                        }.launchIn(viewModelScope)
                }
            }
        }

        val error = recommendationsResult.exceptionOrNull()
        if (error != null) {
            showErrorState()
        }
    }

    /**
     * Shows the error presenter only for the Error state and hides it for any other state, so the
     * two never disagree.
     */
    private fun setUiState(state: ProductListState) {
        when (state) {
            is ProductListState.Error -> errorViewController.showError()
            else -> errorViewController.hideError()
        }
        mutableUiState.value = state
    }

    /**
     * An equal strategy returns at once, so loading is not repeated. Only a different strategy
     * replaces the stored one and starts a new load.
     */
    fun initialize(strategy: VisualSearchStrategy) {
        if (this.strategy == strategy) return
        this.strategy = strategy

        viewModelScope.launch {
            when (strategy) {
                ByAlreadyTakenPhoto -> {
                    listSource = "Visual Search"
                    productSeenTracker.setCategoryTitle(listSource)
                    loadInitialProducts()
                }

                is ByProductSku -> {
                    fetchAndShowSimilarProductRecommendations(strategy.productSku)
                }
            }
        }
    }

    fun onCloseClicked() {
        closeCurrentFragment()
    }

    fun flushProductSeenEvents() {
        productSeenTracker.flush()
    }

    fun onFilterClicked() {
        // Opens filters only when products exist and no earlier filters job is still active.
        if (productStore.hasProducts && filterJob?.isActive != true) {
            filterJob = viewModelScope.launch {
                val screenArgs = generateFiltersAndSortingForProducts.createScreenArgs(
                    products = productStore.products,
                    previousFilters = filters,
                    previousSorting = sorting
                )
                val modification = openProductListFiltersScreen.openProductListFilters(screenArgs)
                // A null modification leaves filters and sorting as they were.
                modification?.let(::handleFilterSortingResult)
            }
        }
    }

    /**
     * The clicked position and `listSource` travel as context data to the product details screen.
     */
    fun onProductClicked(position: Int, product: ListProduct) {
        openProductDetailsScreen.openListProductDetails(
            product = product,
            productContextData = ProductContextData(
                index = position,
                listName = listSource
            )
        )
    }

    fun onFavoriteClicked(product: ListProduct) {
        toggleFavoriteState.toggleListProductFavorite(
            product = product,
            context = ProductSource.ProductList
        )
    }

    /**
     * Records the product with its list index in `productSeenTracker`; `flushProductSeenEvents`
     * calls the tracker's flush.
     */
    fun onProductViewed(product: ListProduct, index: Int) {
        productSeenTracker.addProduct(product, index)
    }

    /**
     * Called from the error presenter's retry action. It launches in `viewModelScope` because
     * loading suspends.
     */
    fun onRetry() {
        viewModelScope.launch {
            retryLoadingInitialProducts()
        }
    }

    /**
     * Changes only the published layout type; the product state and the stored products stay the
     * same.
     */
    fun setListType(listType: ProductListType) {
        mutableListType.value = listType
    }
}
