/*
 * Runs a product search screen. A typed query is either looked up directly as a part number or
 * sent as a text search. The outcome is published through LiveData (result rows, a single product,
 * loading) and a StateFlow no-results flag. Text results become sections, each a header followed
 * by its sub-aggregation rows. Clicks hand off to navigation use cases, mostly carrying
 * currentQuery, which every search path shares. Failures go to an ErrorPresenter whose retry
 * reruns the current query.
 */
package eu.welsalor.mobile.features.products.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.backend.network.common.requestresults.RequestFailureException
import eu.welsalor.mobile.domain.model.productlist.SearchProductsQuery
import eu.welsalor.mobile.domain.model.products.AggregationType
import eu.welsalor.mobile.domain.model.products.PartNumber
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductAggregation
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.products.SubAggregation
import eu.welsalor.mobile.domain.usecase.products.GetProductByPartNumberUseCase
import eu.welsalor.mobile.domain.usecase.products.GetSingleProductFromSubAggregation
import eu.welsalor.mobile.domain.usecase.products.SearchProducts
import eu.welsalor.mobile.features.products.search.tracker.SearchTracker
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToSearchedProducts
import eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenProductDetailsScreen
import eu.welsalor.mobile.platform.api.StringResources
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.string.hasMatch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchViewModel(
  private val search: SearchProducts,
  private val openSearchedProductsListScreen: NavigateToSearchedProducts,
  private val openProductDetailsScreen: OpenProductDetailsScreen,
  private val getProductByPartNumber: GetProductByPartNumberUseCase,
  private val getSingleProductFromSubAggregation: GetSingleProductFromSubAggregation,
  private val stringResources: StringResources,
  private val searchEventTracker: SearchTracker,
  private val openCategoriesListScreen: OpenCategoriesUseCase,
) : ViewModel() {
  private val _searchResultItems = MutableLiveData<List<SearchItem>>()
  val searchResultItems: LiveData<List<SearchItem>>
    get() = _searchResultItems

  private val _product = MutableLiveData<Product>()
  val product: LiveData<Product>
    get() = _product

  /**
   * The retry action hides the error and resubmits currentQuery with the equality check turned
   * off, so an unchanged query is still searched again.
   */
  val errorHandler = ErrorPresenter { reloadCurrentQuery() }

  private val _loading = MutableLiveData<Boolean>()
  val loading: LiveData<Boolean>
    get() = _loading

  /**
   * Starts false and turns true only when a text search yields no items or a part-number lookup
   * fails with a server or IllegalArgumentException failure.
   */
  private val noResults = MutableStateFlow(false)
  val noResultsState = noResults.asStateFlow()

  /**
   * Set before the search coroutine starts, so header titles and navigation queries already use
   * the new text while its request is still running.
   */
  private var currentQuery: String = ""

  private var searchJob: Job? = null
  /**
   * Only text searches update this; a part-number lookup leaves the count from the last text
   * search, which is then what "see all" passes on.
   */
  private var totalCount: Int = 0

  fun onCategoriesClicked() {
    openCategoriesListScreen.openCategories()
  }

  fun onSearchRequested(query: String, shouldCheckQueryEquality: Boolean = true) {
    // Skips resubmitting identical text, e.g. the same query arriving twice. Reload passes false
    // to force a rerun.
    if (shouldCheckQueryEquality && currentQuery == query) return

    currentQuery = query

    // Cancelling the previous job keeps an older, slower request from overwriting results for the
    // newer query.
    searchJob?.cancel()
    searchJob = viewModelScope.launch {
      // A blank query still replaces currentQuery and cancels the running search, but starts no
      // request; apart from clearing loading, it leaves the shown state as it was.
      if (query.isNotBlank()) {
        _loading.value = true
        searchProduct(query)
        _loading.value = false
      } else {
        _loading.value = false
      }
    }
  }

  fun onSearchClosed() {
    searchEventTracker.markReady()
  }

  fun onSeeAllClicked() {
    openSearchedProductsListScreen.navigateToSearchedProducts(
      SearchProductsQuery(
        query = currentQuery,
        subAggregationType = AggregationType.None,
        searchResultCount = totalCount,
      ),
    )
  }

  /**
   * Relies on a successful part-number lookup having already filled product; otherwise the
   * non-null assertion throws.
   */
  fun onProductClicked() {
    searchEventTracker.activate()
    openProductDetailsScreen.openProductDetails(
      product = _product.value!!,
      productContextData = ProductContextData(
        index = 0,
        listName = stringResources.getString(TranslationStrings.searchProductSourceName),
      ),
    )
  }

  fun onItemClicked(searchItemResult: SearchItem.Result) {
    searchEventTracker.activate()
    // This coroutine is not stored in searchJob, so a new search does not cancel an in-flight
    // product fetch.
    viewModelScope.launch {
      // A row counting exactly one product is resolved and opened directly; any other count opens
      // the list filtered by that sub-aggregation.
      if (searchItemResult.count == 1) {
        openProduct(position = 0, searchItemResult)
      } else {
        openSearchedProductsList(searchItemResult)
      }
    }
  }

  private fun hideNoResults() {
    noResults.value = false
  }

  private fun showNoResults() {
    noResults.value = true
  }

  // Queries that look like a part number are looked up directly instead of searched.
  private fun isPartNumber(query: String): Boolean =
    query.length == 13 && query.hasMatch()

  private fun reloadCurrentQuery() {
    errorHandler.hideError()
    onSearchRequested(query = currentQuery, shouldCheckQueryEquality = false)
  }

  /**
   * The caller always passes position 0. On failure, the shown error's retry reruns the search
   * query, not this product fetch.
   */
  private suspend fun openProduct(position: Int, searchItemResult: SearchItem.Result) {
    _loading.value = true
    val query = SearchProductsQuery(
      query = currentQuery,
      subAggregationType = searchItemResult.type,
      subAggregationId = searchItemResult.id.toString(),
      subAggregationName = searchItemResult.name,
    )
    // Loading stays true for the whole fetch and is cleared before the success and failure
    // branches, so neither branch has to reset it.
    val result = getSingleProductFromSubAggregation(query)

    _loading.value = false
    if (result.isSuccess) {
      openProductDetailsScreen.openListProductDetails(
        product = result.getOrThrow(),
        productContextData = ProductContextData(
          index = position,
          listName = stringResources.getString(
            TranslationStrings.searchResultsSourceName,
            currentQuery,
          ),
        ),
      )
    } else {
      errorHandler.showError()
    }
  }

  private fun openSearchedProductsList(searchItemResult: SearchItem.Result) {
    openSearchedProductsListScreen.navigateToSearchedProducts(
      SearchProductsQuery(
        query = currentQuery,
        subAggregationType = searchItemResult.type,
        subAggregationId = searchItemResult.id.toString(),
        subAggregationName = searchItemResult.name,
        searchResultCount = searchItemResult.count,
      ),
    )
  }

  /**
   * Sets product rather than the result rows, and reports a result count of 1 with the product's
   * display name as the only aggregation.
   */
  private suspend fun searchProductByPartNumber(partNumber: PartNumber) {
    getProductByPartNumber(partNumber)
      .onSuccess {
        searchEventTracker.onSearch(
          query = partNumber.value,
          resultCount = 1,
          aggregationList = listOf(it.displayName),
        )
        hideNoResults()
        _product.value = it
      }
      .onFailure {
        // A server failure or no product for the number is shown as "no results" with no retry
        // prompt. Any other failure shows the error, whose retry reloads the query.
        when (it) {
          is RequestFailureException.Server, is IllegalArgumentException -> {
            // Both of these failures show the no-results state; any other failure falls through to
            // the error with retry.
            showNoResults()
          }
          else -> {
            errorHandler.showError()
          }
        }
      }
  }

  private suspend fun searchProductByQuery(query: String) {
    val result = search.invoke(query)
    if (result.isSuccess) {
      val aggregation = result.getOrThrow()
      val items = buildSearchItems(aggregation)

      val aggregationList = aggregation.subAggregations.map { subAggregation -> subAggregation.name }
      // Kept so that "see all" can pass the overall result size on to the list screen.
      totalCount = aggregation.totalSize.value.toInt()
      searchEventTracker.onSearch(
        query = query,
        resultCount = totalCount.toLong(),
        aggregationList = aggregationList,
      )

      // Items are empty only when there are no sub-aggregations, since each group adds a header
      // and at least one row. The previous result rows are not cleared here.
      if (items.isEmpty()) {
        showNoResults()
      } else {
        hideNoResults()
        _searchResultItems.value = items
      }
    } else {
      errorHandler.showError()
    }
  }

  private suspend fun searchProduct(query: String) {
    if (isPartNumber(query)) {
      searchProductByPartNumber(PartNumber(query))
    } else {
      searchProductByQuery(query)
    }
  }

  /**
   * Category and Producer get translated headings; any other type is titled with the current
   * query.
   */
  private fun createHeader(type: AggregationType) = when (type) {
    AggregationType.Category -> SearchItem.Header(
      title = stringResources.getString(TranslationStrings.searchCategoriesHeader),
    )
    AggregationType.Producer -> SearchItem.Header(
      title = stringResources.getString(TranslationStrings.searchProducersHeader),
    )
    else -> SearchItem.Header(
      title = currentQuery,
    )
  }

  private fun toSearchProductItem(subAggregation: SubAggregation) =
    SearchItem.Result(
      id = subAggregation.id,
      name = subAggregation.name,
      count = subAggregation.count,
      type = subAggregation.type,
    )

  /**
   * Grouping keeps the original order within each type, and toSortedMap orders sections by the
   * type's natural ordering. For example, suppose the input is [Producer A, Category B, Producer
   * C] and Category sorts first. The output is then [categories header, B, producers header, A,
   * C].
   */
  private fun buildSearchItems(aggregation: ProductAggregation): List<SearchItem> =
    aggregation.subAggregations.groupBy { it.type }.toSortedMap().flatMap { (type, aggregations) ->
      listOf(
        createHeader(type),
      ) + aggregations.map { toSearchProductItem(it) }
    }
}
