/*
 * Runs a product list screen for either a category or a search query, feeding the UI through
 * LiveData and flows. loadScreenArgs picks the category or search, stores it in shared fields and
 * restarts paging. refreshDataSource reads those fields, plus filters, sorting and
 * personalizationData, into a bundle that it hands to ProductsDataSourceFactory, and the factory's
 * products become a PagedList LiveData. Every paged list emitted by that LiveData is combined with
 * the shared favorite ids to update ProductCache and append updates to filterChipsState. Filter
 * results, retries and scrolling act on the factory's current data source, and the `!!` calls
 * require that a data source already exists.
 */
package eu.welsalor.mobile.features.products.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.productlist.FilterScreenArgs
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.productlist.ListChange
import eu.welsalor.mobile.domain.model.productlist.SearchProductsQuery
import eu.welsalor.mobile.domain.model.productlist.Sorting
import eu.welsalor.mobile.domain.model.productlist.isCleared
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.products.ProductCount
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.domain.usecase.favorites.ObserveFavoriteProductsIds
import eu.welsalor.mobile.domain.usecase.favorites.ToggleFavoriteState
import eu.welsalor.mobile.features.products.list.cache.ProductCache
import eu.welsalor.mobile.features.products.list.datasource.ProductsDataSourceBundle
import eu.welsalor.mobile.features.products.list.datasource.ProductsDataSourceFactory
import eu.welsalor.mobile.features.products.list.listview.ProductFetchingState
import eu.welsalor.mobile.features.products.tracker.ProductListTracker
import eu.welsalor.mobile.libraries.utils.flow.combine
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductListFilters
import eu.welsalor.mobile.platform.api.StringResources
import eu.welsalor.mobile.tracking.ProductImpressionTracker
import eu.welsalor.mobile.tracking.ProductSource
import eu.welsalor.mobile.tracking.SearchTracker
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.error.ErrorBodyState
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.ui.view.error.ErrorText
import eu.welsalor.mobile.utils.kotlin.exhaustive
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.view.productlist.vertical2.ProductListType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * observeFavoriteProductsIds is not kept as a property; it is invoked once, when favoriteIdsState
 * is initialised.
 */
class ProductListViewModel(
    private val openProductDetailsScreen: OpenProductDetailsScreen,
    private val openProductListFiltersScreen: OpenProductListFilters,
    private val toggleFavoriteState: ToggleFavoriteState,
    private val productDataSourceFactory: ProductsDataSourceFactory,
    private val trackSelectItem: ProductImpressionTracker,
    private val trackOpenProductListEvent: SearchTracker,
    private val productSeenTracker: ProductListTracker,
    private val stringResources: StringResources,
    observeFavoriteProductsIds: ObserveFavoriteProductsIds,
) : ViewModel() {
    /**
     * Placeholder until setCategory replaces it; refreshDataSource builds a Regular bundle from it
     * whenever currentSearchQuery is null.
     */
    private var currentCategory: CategoryData = CategoryData(CategoryId(-1), "", null)
    /**
     * Only setSearchQuery assigns this and nothing resets it to null, so once a search is applied
     * every later bundle and filter screen takes the search branch.
     */
    private var currentSearchQuery: SearchProductsQuery? = null

    /**
     * searchCategory is assigned at the end of applyCategory and pendingSearchQuery in
     * applySearchQuery; refreshProducts retries from them, preferring the category when both are
     * set.
     */
    private var searchCategory: CategoryData? = null
    private var pendingSearchQuery: SearchProductsQuery? = null
    /**
     * Assigned only in applyCategory, where it may be null; forwarded to the data source bundles,
     * the trackers and product detail navigation.
     */
    private var personalizationData: PersonalizationData? = null

    // --- DATA: event source for paged lists ---
    private val pagingDataEvents = MutableSharedFlow<PagedList<ListProduct>>(replay = 1)

    /**
     * Written by pagedListObserver with setValue, so updates happen synchronously on the thread
     * that delivers the paged list.
     */
    private val pagingDataState = MutableLiveData<PagedList<ListProduct>>()
    val pagingData: LiveData<PagedList<ListProduct>> = pagingDataState

    // --- STATE: states for UI / categories ---
    private val listTypeState = MutableStateFlow(ProductListType.Grid)
    val listTypeFlow: Flow<ProductListType> = listTypeState
    /**
     * Not replaced on each emission: the init block appends every batch of position updates, and
     * only resetActiveFilterChips empties it.
     */
    private val filterChipsState = MutableStateFlow<List<ProductFavoriteStateChange>>(emptyList())
    private val showFilterBadgeState = MutableStateFlow(false)
    /**
     * Holds the text shown as the query: the category name, or the search's subAggregationName
     * with the raw query as the fallback.
     */
    private val queryState = MutableStateFlow("")
    val queryFlow: Flow<String> = queryState
    val showFilterBadge: Flow<Boolean> = showFilterBadgeState
    private val hasActiveFiltersState = MutableStateFlow(false)
    val hasActiveFilters: Flow<Boolean> = hasActiveFiltersState

    private val isLoadingState = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = isLoadingState

    private val viewState = MutableLiveData<ProductFetchingState>()
    val viewStateLiveData: LiveData<ProductFetchingState> = viewState

    val activeFilterChips: Flow<List<ProductFavoriteStateChange>> = filterChipsState

    /**
     * Eager sharing with a replay of 1 keeps the latest set in replayCache, which
     * collectPagingData reads synchronously; before the first set arrives that read falls back to
     * an empty set.
     */
    private val favoriteIdsState: SharedFlow<Set<ParentProductId>> = observeFavoriteProductsIds()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val productCountState = MutableStateFlow(ProductCount.EMPTY)
    val productCountFlow: Flow<ProductCount> = productCountState

    // products loaded by the paging source, kept in sync with the favorite ids
    private val productCache = ProductCache()

    /**
     * Given to every data source bundle: a failure shows the error view, and a success hides it
     * and publishes the new count.
     */
    private val productCountHandler: (Result<ProductCount>) -> Unit = { result ->
        result
            .onFailure { updateErrorState() }
            .onSuccess { productCount ->
                errorState.hideError()
                productCountState.value = productCount
            }
    }

    /**
     * Retrying re-runs refreshProducts in a coroutine, which rebuilds paging for the current
     * category or search.
     */
    val errorState = ErrorPresenter(onRetry = { retryLoad() })

    /**
     * Kept so onFiltersSelected can skip opening a second filter screen while one is still
     * pending.
     */
    private var filtersJob: Job? = null

    init {
        // Each pair of latest paged list and favorite ids first refreshes the cache's favorites,
        // then appends the mapped position updates to filterChipsState, for as long as
        // viewModelScope lives.
        pagingDataEvents.combine(favoriteIdsState)
            .map { (pagingData, favoriteIds) ->
                productCache.updateFavorites(favoriteIds)
                ProductListMapper.buildPositionUpdates(
                    pagedProducts = pagingData,
                    favorites = favoriteIds,
                )
            }
            .onEach { filterChipsState.value += it }
            .launchIn(viewModelScope)
    }

    /**
     * Both stay null until the filter screen returns a result; null filters count as default in
     * isDefaultFilters, and null sorting makes currentSortingValue null.
     */
    private var sorting: Sorting? = null
    private var filters: Filters? = null

    /**
     * The order matters: the bundle is rebuilt with the new filters and sorting before the
     * existing data source is invalidated, so the reload uses the new bundle; the `!!` throws if
     * no data source exists yet.
     */
    private fun showLoadedResults() {
        hideFilterBadge()
        refreshDataSource()
        viewState.postValue(ProductFetchingState.Loaded)
        productDataSourceFactory.getDataSource()!!.invalidate()
    }

    /**
     * DidNotChange only stores the returned filters and sorting without reloading; Changed also
     * recomputes hasActiveFilters and reloads the list.
     */
    private fun applyFilterResult(result: ListChange) {
        when (result) {
            is ListChange.DidNotChange -> {
                filters = result.filters
                sorting = result.sorting
            }

            is ListChange.Changed -> {
                filters = result.filters
                sorting = result.sorting
                updateActiveFiltersFlag()
                showLoadedResults()
            }
        }
    }

    // view model opening product (with list selection tracking)
    fun onProductClick(index: Int, product: ListProduct) {
        trackProductSelected(index, product)

        // The list name prefers the applied category's name and falls back to the search query
        // text; the same values are built in trackProductSelected.
        val listName = searchCategory?.name ?: pendingSearchQuery?.query
        val listId = searchCategory?.id?.value.toString()
        openProductDetailsScreen.openListProductDetails(
            product = product,
            productContextData = ProductContextData(index, listId, listName),
            personalizationData = personalizationData,
        )
    }

    // view model handling product favorite state change
    fun trackProductFavorite(product: ListProduct) {
        toggleFavoriteState.toggleListProductFavorite(product, ProductSource.ProductList)
    }

    // Opening product filter
    fun onFiltersSelected() {
        // Taps while the previous filter screen job is still active are ignored; a null result
        // from the filter screen leaves filters and sorting untouched.
        if (filtersJob?.isActive != true) {
            filtersJob = viewModelScope.launch {
                val args = createFilterScreenArgs()
                openProductListFiltersScreen.openProductListFilters(args)?.let(::applyFilterResult)
            }
        }
    }

    fun setListType(listType: ProductListType) {
        this.listTypeState.value = listType
    }

    /**
     * exhaustive makes this when an expression, so a new ProductListScreenArgs subtype must be
     * handled here to compile.
     */
    fun loadScreenArgs(productListScreenArgs: ProductListScreenArgs) = when (productListScreenArgs) {
        is ProductListScreenArgs.Subcategory -> applyCategory(
            newCategoryData = CategoryData(
                id = productListScreenArgs.categoryId,
                name = productListScreenArgs.name,
                creativeName = productListScreenArgs.creativeName,
            ),
            personalizationData = productListScreenArgs.personalizationData
        )

        is ProductListScreenArgs.Search ->
            applySearchQuery(productListScreenArgs.query)
    }.exhaustive

    /**
     * Asks the current data source to retry its next page; with no data source the safe call does
     * nothing.
     */
    fun onListScrolledDown() {
        viewModelScope.launch {
            productDataSourceFactory.getDataSource()?.retryLoadingNextPageIfNeeded()
        }
    }

    // view model handling a tracker for the product being seen
    fun onProductSeen(product: ListProduct, index: Int) {
        // Products are only collected here; they are sent when clearProductSeenTracking flushes
        // the tracker.
        productSeenTracker.addProduct(product, index)
    }

    fun clearProductSeenTracking() {
        productSeenTracker.flush()
    }

    private fun retryLoad() {
        viewModelScope.launch {
            refreshProducts()
        }
    }

    /**
     * A category takes priority over a search; each branch restarts paging through the apply
     * method and then invalidates the factory's data source, and with neither set nothing is
     * reloaded.
     */
    private fun refreshProducts() {
        if (searchCategory != null) {
            applyCategory(searchCategory!!, personalizationData)
            productDataSourceFactory.getDataSource()!!.invalidate()
        } else if (pendingSearchQuery != null) {
            applySearchQuery(searchQuery = pendingSearchQuery!!)
            productDataSourceFactory.getDataSource()!!.invalidate()
        }
    }

    /**
     * Pages hold 25 items, the next page is requested when 10 items remain before the end, and the
     * first load asks for 20.
     */
    private fun restartPaging() {
        refreshDataSource()
        val pagingConfig = Config(
            pageSize = 25,
            prefetchDistance = 10,
            initialLoadSizeHint = 20,
        )
        collectPagingData(pagingConfig)
    }

    private var pagedListSource: LiveData<PagedList<ListProduct>>? = null
    /**
     * Forwards each paged list both to the shared flow combined with favorites in init and to the
     * LiveData observed by the UI.
     */
    private val pagedListObserver = Observer<PagedList<ListProduct>> { pagedList ->
        pagingDataEvents.tryEmit(pagedList)
        pagingDataState.setValue(pagedList)
    }

    override fun onCleared() {
        // observeForever is not tied to a lifecycle, so the observer must be removed here or it
        // would keep receiving lists after the view model is cleared.
        pagedListSource?.removeObserver(pagedListObserver)
        super.onCleared()
    }

    /**
     * Every loaded product is added to productCache and marked against the latest known favorite
     * ids; the observer is moved from the old source to the new LiveData, so only the latest paged
     * list reaches it.
     */
    private fun collectPagingData(pagingConfig: PagedList.Config) {
        val pagedListLiveData = productDataSourceFactory.map { product ->
            val favoriteIds = favoriteIdsState.replayCache.firstOrNull() ?: emptySet()
            productCache.addProduct(product)
            ProductListMapper.markFavorite(product, favoriteIds)
        }.toLiveData(pagingConfig)

        pagedListSource?.removeObserver(pagedListObserver)
        pagedListSource = pagedListLiveData
        pagedListLiveData.observeForever(pagedListObserver)
    }

    /**
     * The query is stored in currentSearchQuery before restartPaging, because refreshDataSource
     * reads it to choose the Search bundle; the search is tracked only after paging restarts.
     */
    private fun applySearchQuery(searchQuery: SearchProductsQuery) {
        val searchTitle = stringResources.getString(
            TranslationStrings.searchResultsTitle,
            searchQuery.query,
        )
        productSeenTracker.setCategoryTitle(searchTitle)
        pendingSearchQuery = searchQuery
        setSearchQuery(searchQuery)
        restartPaging()
        trackOpenProductListEvent.trackSearchQuery(searchQuery)
    }

    /**
     * The tracker title uses creativeName, while queryState gets the plain name; searchCategory is
     * set last, after paging has restarted and the open event is tracked.
     */
    private fun applyCategory(newCategoryData: CategoryData, personalizationData: PersonalizationData? = null) {
        productSeenTracker.setCategoryTitle(newCategoryData.creativeName)
        productSeenTracker.setPersonalizationData(personalizationData)
        this.personalizationData = personalizationData
        setCategory(newCategoryData)
        restartPaging()
        trackOpenProductListEvent
            .trackCategoryOpened(
                categoryId = newCategoryData.id.value,
                name = newCategoryData.name,
                creativeName = newCategoryData.creativeName,
            )
        searchCategory = newCategoryData
    }

    /**
     * Clears everything the init block has appended so far; later emissions start appending again.
     */
    fun resetActiveFilterChips() {
        filterChipsState.value = emptyList()
    }
    /**
     * The badge turns on only when filters exist and are not cleared; otherwise its value is left
     * unchanged.
     */
    private fun showFilterBadgeIfFiltered() {
        if (filters?.isCleared() == false) {
            showFilterBadgeState.value = true
        }
    }
    private fun hideFilterBadge() {
        showFilterBadgeState.value = false
    }
    /**
     * True when filters are not cleared or the selected sorting differs from its default; with
     * filters and sorting both null, both checks are default and the flag is false.
     */
    private fun updateActiveFiltersFlag() {
        hasActiveFiltersState.value = !isDefaultFilters || !isDefaultSorting
    }

    /**
     * Passed to the bundles as emptyInitialLoadCallback: true shows the badge if filters are
     * active, false always hides it.
     */
    private val filtersChangedCallback: (Boolean) -> Unit = { filtersChanged ->
        if (filtersChanged) showFilterBadgeIfFiltered() else hideFilterBadge()
    }

    /**
     * Product-list-specific texts are used only once both filters and sorting are known, which
     * happens after the filter screen returns; before that the default Visible body is shown.
     */
    private fun updateErrorState() {
        errorState.showError(
            if (filters != null && sorting != null) {
                ErrorBodyState.Visible(
                    title = ErrorText.Resource(TranslationStrings.productListErrorTitle),
                    subtitle = ErrorText.Resource(TranslationStrings.productListErrorBody),
                )
            } else {
                ErrorBodyState.Visible()
            },
        )
    }

    /**
     * Rebuilds the factory's bundle from current state; both variants share isLoadingState,
     * viewState and the callbacks, so the data source writes loading, fetching state and counts
     * straight back into this view model.
     */
    private fun refreshDataSource() {
        val sortingValue = currentSortingValue()
        val productsDataSourceBundle = if (currentSearchQuery != null) {
            ProductsDataSourceBundle.Search(
                sortingValue = sortingValue,
                initialLoad = isLoadingState,
                productFetchingState = viewState,
                productListCallback = productCountHandler,
                emptyInitialLoadCallback = filtersChangedCallback,
                searchProductsQuery = currentSearchQuery!!,
                coroutineScope = viewModelScope,
                filters = filters,
                personalizationData = personalizationData,
            )
        } else {
            // Current category by default is set to -1, which means that there is no default category
            ProductsDataSourceBundle.Regular(
                categoryId = currentCategory.id,
                creativeName = currentCategory.creativeName,
                filters = filters,
                initialLoad = isLoadingState,
                productFetchingState = viewState,
                sortingValue = sortingValue,
                productListCallback = productCountHandler,
                emptyInitialLoadCallback = filtersChangedCallback,
                coroutineScope = viewModelScope,
                personalizationData = personalizationData,
            )
        }
        productDataSourceFactory.setProductsDataSourceBundle(productsDataSourceBundle)
    }

    private fun trackProductSelected(index: Int, product: ListProduct) {
        val listName = searchCategory?.name ?: pendingSearchQuery?.query
        val listId = searchCategory?.id?.value.toString()
        trackSelectItem.trackProductImpression(
            product = product,
            productContextData = ProductContextData(index, listId, listName),
            personalizationData = personalizationData,
        )
    }

    private fun setCategory(newCategory: CategoryData) {
        queryState.value = newCategory.name
        currentCategory = newCategory
    }
    private fun setSearchQuery(newSearchQuery: SearchProductsQuery) {
        queryState.value = newSearchQuery.subAggregationName ?: newSearchQuery.query
        currentSearchQuery = newSearchQuery
    }
    private val isDefaultFilters get() = filters?.isCleared() ?: true
    /**
     * With sorting null both sides are null, so sorting counts as default.
     */
    private val isDefaultSorting get() = sorting?.selected == sorting?.default
    private fun currentSortingValue() = sorting?.selected
    /**
     * Branches on currentSearchQuery just as refreshDataSource does, so the filter screen and the
     * list always use the same category or search mode.
     */
    private fun createFilterScreenArgs(): FilterScreenArgs {
        return if (currentSearchQuery == null) {
            FilterScreenArgs.ProductList(
                previousFilters = filters,
                previousSorting = sorting,
                categoryId = currentCategory.id,
                confirmationButtonTitle = TranslationStrings.filterScreenTitle,
            )
        } else {
            FilterScreenArgs.Search(
                previousFilters = filters,
                previousSorting = sorting,
                confirmationButtonTitle = TranslationStrings.filterScreenTitle,
                searchProductsQuery = currentSearchQuery!!,
            )
        }
    }
}
