/*
 * Feeds a page-keyed paging list with one category's products, fetched from the repository by page
 * number starting at 1. loadInitial fetches page 1, records a category tracking event, reports
 * whether the page is empty and the total count, then hands the products to the paging callback.
 * loadAfter fetches each later page, stretched to take at least minDelay. Both run in the bundle's
 * coroutine scope and set the bundle's loading state before and after the fetch. The totalPages
 * field is written by both success handlers and decides when no further page key is offered.
 */
package eu.welsalor.mobile.features.products.list.datasource

import eu.welsalor.mobile.domain.data.products.ProductDataSource as ProductsRepository
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductsWithPage
import eu.welsalor.mobile.features.products.list.listview.ProductFetchingState
import eu.welsalor.mobile.features.products.list.utils.ExecuteWithMinDelay
import eu.welsalor.mobile.tracking.CategoryTracker
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.launch

internal class ProductDataSource(
    bundle: ProductsDataSourceBundle.Regular,
    private val executeWithMinDelay: ExecuteWithMinDelay,
    private val repository: ProductsRepository,
    private val trackProductListLoaded: CategoryTracker,
) : BasePageKeyedDataSource<Int, ListProduct>() {

    private val categoryId = bundle.categoryId.value
    private val query = bundle.creativeName
    private val filters = bundle.filters
    private val isLoading = bundle.initialLoad
    private val loadState = bundle.productFetchingState
    private val sortingValue = bundle.sortingValue
    private val countCallback = bundle.productListCallback
    private val emptyResultCallback = bundle.emptyInitialLoadCallback
    private val coroutineScope = bundle.coroutineScope
    private val personalizationData = bundle.personalizationData

    /**
     * Stays 0 until the first successful response and is overwritten by every successful page
     * load.
     */
    private var totalPages = 0

    /**
     * Loads the page given by [params] (at least [minDelay] long) and hands it to the paging callback,
     * or schedules a retry on failure.
     */
    private suspend fun loadNextProducts(
        params: LoadParams<Int>,
        onSuccessfullyLoadedCallback: LoadCallback<Int, ListProduct>,
    ): Result<ProductsWithPage> {
        return executeWithMinDelay(duration = minDelay) {
            loadPage(params.key)
        }.onSuccess { productsResponse ->
            onNextProductsLoaded(
                productsResponse = productsResponse,
                params = params,
                onSuccessfullyLoadedCallback = onSuccessfullyLoadedCallback
            )
        }.onFailure {
            setNextPageRetry(
                params = params,
                onSuccessfullyLoadedCallback = onSuccessfullyLoadedCallback,
            )
        }
    }

    private fun onNextProductsLoaded(
        productsResponse: ProductsWithPage,
        params: LoadParams<Int>,
        onSuccessfullyLoadedCallback: LoadCallback<Int, ListProduct>
    ) {
        totalPages = productsResponse.totalPages
        // Paging stops once the requested key equals the reported page count: with totalPages 5,
        // key 5 gives null and key 3 gives 4.
        val nextPageNumber = when (totalPages) {
            params.key -> null
            else -> params.key + 1
        }

        // The total count is reported again with every later page, not only after the first.
        countCallback(Result(productsResponse.totalProductCount))
        onSuccessfullyLoadedCallback.onResult(productsResponse.products, nextPageNumber)
    }

    private fun onInitialProductsLoaded(
        productsResponse: ProductsWithPage,
        onSuccessfullyLoadedCallback: LoadInitialCallback<Int, ListProduct>
    ) {
        totalPages = productsResponse.totalPages
        // Signals an empty first page to the bundle's callback before the products are delivered.
        emptyResultCallback(productsResponse.products.isEmpty())

        // A single-page result offers no next key, so loadAfter is never asked for a page; with
        // totalPages 3 the next key is 2.
        val nextPageNumber = when (totalPages) {
            1 -> null
            else -> 2
        }

        // we set initial load key at 1
        countCallback(Result(productsResponse.totalProductCount))
        // A null previous key means no page before page 1 is ever requested.
        onSuccessfullyLoadedCallback.onResult(productsResponse.products, null, nextPageNumber)
    }

    /**
     * Loads the first page, tracks the loaded list and passes the products to the paging callback.
     */
    private suspend fun fetchPaginatedProducts(
        onSuccessfullyLoadedCallback: LoadInitialCallback<Int, ListProduct>,
    ): Result<ProductsWithPage> {
        // Unlike later pages, the first page is not padded to minDelay.
        return loadPage(1).onSuccess {
            trackProductListLoaded.trackCategory(
                categoryId = CategoryId(categoryId),
                categoryTitle = query,
                personalizationData = personalizationData
            )
            onInitialProductsLoaded(
                productsResponse = it,
                onSuccessfullyLoadedCallback = onSuccessfullyLoadedCallback
            )
        }.onFailure {
            // On a failed first load, the error reaches only the count callback and the paging
            // callback receives no result.
            countCallback(Result.failure(IllegalStateException("Couldn't fetch products")))
        }
    }

    /**
     * Loads a page of products for given [categoryId]
     *
     * @param page number of page to load
     */
    private suspend fun loadPage(page: Int): Result<ProductsWithPage> {
        // Every page uses the same filters and sorting taken from the bundle, so results stay
        // consistent across pages.
        return repository.getPaginatedProducts(
            categoryId = categoryId,
            page = page,
            filters = filters,
            sortingValue = sortingValue,
        )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ListProduct>) {
        coroutineScope.launch {
            // Loaded is set whether the fetch succeeded or failed, because the result is not
            // inspected here.
            loadState.value = ProductFetchingState.Loading
            loadNextProducts(params, callback)
            loadState.value = ProductFetchingState.Loaded
        }
    }

    // The initial load passes no previous page key, so there is nothing to load here
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ListProduct>) {}

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ListProduct>,
    ) {
        coroutineScope.launch {
            // This flag covers only the first load and is cleared after the fetch whatever its
            // outcome.
            isLoading.value = true
            fetchPaginatedProducts(callback)
            isLoading.value = false
        }
    }
}
