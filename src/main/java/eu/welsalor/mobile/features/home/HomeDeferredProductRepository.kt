/*
 * Serves product lists for the home screen as StateFlows backed by DeferredProductsCache, fetching
 * in the given scope. A getProductListBy call wraps its arguments in a ProductListSource, creates
 * or reuses that source's cached flow and then calls setProductListSource. That call resets the
 * flow to Fetching and launches a fetch whose success or failure is written into the same flow.
 * Members not overridden here are delegated to productRepository.
 */
package eu.welsalor.mobile.features.home

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.features.modularview.data.FetchResult
import eu.welsalor.mobile.features.modularview.data.ProductListDataSource
import eu.welsalor.mobile.features.modularview.data.ProductListService
import eu.welsalor.mobile.features.modularview.data.ProductListSource
import eu.welsalor.mobile.features.modularview.model.ListTitle
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

internal class HomeDeferredProductRepository(
    private val productRepository: ProductListService,
    private val deferredProductsCache: DeferredProductsCache,
    private val scope: CoroutineScope,
) : ProductListDataSource, ProductListService by productRepository {

    private fun getProductsFlow(sourceId: ProductListSource): StateFlow<FetchResult> {
        val flow = deferredProductsCache.getOrCreateFlow(sourceId)
        // This must run after the flow is created, because setProductListSource ignores sources
        // without a cached flow; each call therefore starts a new fetch, even for a source already
        // fetched.
        setProductListSource(sourceId)
        return flow
    }

    // Refetches only sources whose flow has already been created.
    override fun setProductListSource(productListSource: ProductListSource) {
        val flow = deferredProductsCache.findFlow(productListSource) ?: return
        when (productListSource) {
            is ProductListSource.CategorySource -> {
                // Set before launching so collectors see the reset at once, not only when the
                // coroutine runs.
                flow.value = FetchResult.Fetching
                scope.launch {
                    fetchByCategory(
                        productListSource.id.value,
                        productListSource.productListTitle,
                    )
                        .onSuccess {
                            flow.value = FetchResult.Fetched(it)
                        }
                        .onFailure {
                            // The failure carries the source it came from alongside the error.
                            flow.value = FetchResult.Failure(it, productListSource)
                        }
                }
            }

            is ProductListSource.DocumentSource -> {
                flow.value = FetchResult.Fetching
                scope.launch {
                    fetchByDocument(
                        productListSource.documentId,
                        productListSource.defaultListTitle,
                    )
                        .onSuccess {
                            flow.value = FetchResult.Fetched(it)
                        }
                        .onFailure {
                            flow.value = FetchResult.Failure(it, productListSource)
                        }
                }
            }
        }
    }

    override fun getProductListByCategory(categoryId: Long, productListTitle: ListTitle) =
        getProductsFlow(
            ProductListSource.CategorySource(
                CategoryId(categoryId),
                productListTitle,
            ),
        )

    /**
     * Repeated calls with the same selector share one flow, so every collector of it sees each
     * refetch.
     */
    override fun getProductListByDocument(documentId: Selector, defaultListTitle: ListTitle) =
        getProductsFlow(ProductListSource.DocumentSource(documentId, defaultListTitle))
}
