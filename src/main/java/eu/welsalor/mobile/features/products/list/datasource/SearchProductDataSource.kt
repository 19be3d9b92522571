/*
 * Loads product search results page by page, with the page number as the key and page 1 as the
 * first page. loadInitial and loadAfter each launch a coroutine in the bundle's scope and set a
 * loading flag or state before and after the work. Both go through searchProducts, which runs the
 * repository search inside executeWithMinDelay with searchMinDelay. Each loaded page sets
 * pageCount, and the next key is derived from it. The initial load also tracks the search title,
 * reports the total size or a failure to the count callback, and reports whether page 1 is empty.
 */
package eu.welsalor.mobile.features.products.list.datasource

import eu.welsalor.mobile.domain.data.products.ProductDataSource
import eu.welsalor.mobile.domain.model.productlist.SearchProductsQuery
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductAggregation
import eu.welsalor.mobile.features.products.list.listview.ProductFetchingState
import eu.welsalor.mobile.features.products.list.utils.ExecuteWithMinDelay
import eu.welsalor.mobile.platform.api.StringResources
import eu.welsalor.mobile.tracking.CategoryTracker
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.launch

internal class SearchProductDataSource(
    bundle: ProductsDataSourceBundle.Search,
    private val executeWithMinDelay: ExecuteWithMinDelay,
    private val repository: ProductDataSource,
    private val stringResources: StringResources,
    private val trackProductListLoaded: CategoryTracker
) : BasePageKeyedDataSource<Int, ListProduct>() {

    private val sortingValue = bundle.sortingValue
    private val initialLoading = bundle.initialLoad
    private val listState = bundle.productFetchingState
    private val countCallback = bundle.productListCallback
    private val onEmptyResult = bundle.emptyInitialLoadCallback
    private val searchQuery = bundle.searchProductsQuery
    private val coroutineScope = bundle.coroutineScope
    private val filters = bundle.filters
    private val personalizationData = bundle.personalizationData
    /**
     * Overwritten by every successful page, so the latest response decides where paging ends.
     */
    private var pageCount: Int = 0

    private suspend fun fetchPaginatedProducts(
        onSuccessfullyLoadedCallback: LoadInitialCallback<Int, ListProduct>
    ) {
        // Tracking, page dispatch and count reporting run only on success, in that order.
        val paginatedProductsResult = searchProducts(searchQuery, 1).onSuccess {
            trackProductListLoaded.trackCategory(getSearchTitle(), categoryId = null, personalizationData)
            dispatchInitialPage(it, onSuccessfullyLoadedCallback)
            countCallback.invoke(Result.success(it.totalSize))
        }
        // On failure the initial callback is never called, and the count callback gets a failure.
        paginatedProductsResult.exceptionOrNull()?.let {
            countCallback.invoke(Result.failure(IllegalStateException("Couldn't find products")))
        }
    }

    private fun getSearchTitle(): String = stringResources.getString(TranslationStrings.ProductSearchT, searchQuery.query)

    private suspend fun loadNextAggregations(
        params: LoadParams<Int>,
        onSuccessfullyLoadedCallback: LoadCallback<Int, ListProduct>
    ) {
        val productsResult = searchProducts(searchQuery, params.key).onSuccess {
            dispatchNextPage(it, params, onSuccessfullyLoadedCallback)
        }
        // A failed page is not delivered; the params and callback go to setNextPageRetry instead.
        productsResult.exceptionOrNull()?.let {
            setNextPageRetry(params, onSuccessfullyLoadedCallback)
        }
    }

    private fun dispatchNextPage(
        paginatedProducts: ProductAggregation,
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ListProduct>
    ) {
        pageCount = paginatedProducts.pageCount
        // Stops at the last page: with pageCount 3, key 2 gives next key 3, and key 3 gives null.
        val nextPageKey = if (pageCount == params.key) null else params.key.plus(1)
        callback.onResult(paginatedProducts.products, nextPageKey)
    }

    private fun dispatchInitialPage(
        aggregation: ProductAggregation,
        callback: LoadInitialCallback<Int, ListProduct>
    ) {
        pageCount = aggregation.pageCount
        onEmptyResult(aggregation.products.isEmpty())

        // Page 1 has no previous key, so a single-page result (pageCount 1) closes paging at once.
        val nextPageKey = if (pageCount == 1) null else 2
        callback.onResult(aggregation.products, null, nextPageKey)
    }

    /**
     * Every page request, including the first, is run with the same sorting value, filters and
     * sub-aggregation from the query.
     */
    private suspend fun searchProducts(query: SearchProductsQuery, page: Int) =
        executeWithMinDelay(searchMinDelay) {
            repository.searchProducts(
                query.query,
                page = page,
                sortingValue = sortingValue,
                filter = ProductDataSource.SearchProductsFilter(
                    subAggregationId = query.subAggregationId,
                    type = query.subAggregationType,
                    filters = filters
                )
            )
        }

    /**
     * The Loaded state is set after loadNextAggregations returns on both the success and failure
     * paths.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ListProduct>) {
        coroutineScope.launch {
            listState.value = ProductFetchingState.Loading
            loadNextAggregations(params, callback)
            listState.value = ProductFetchingState.Loaded
        }
    }

    /**
     * Paging runs forward only, so nothing is loaded before a page.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ListProduct>) {
        // Ignored
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ListProduct>
    ) {
        // initialLoading is true only while the first page is being fetched.
        coroutineScope.launch {
            initialLoading.value = true
            fetchPaginatedProducts(callback)
            initialLoading.value = false
        }
    }
}
