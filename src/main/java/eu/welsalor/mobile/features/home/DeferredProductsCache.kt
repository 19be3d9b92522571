/*
 * Hands out one shared MutableStateFlow of FetchResult per product list source. Category sources
 * are keyed by category id and document sources by selector. getOrCreateFlow creates the entry on
 * first request, while findFlow only looks it up, so a source has a flow only after something has
 * asked for it.
 */
package eu.welsalor.mobile.features.home

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.features.modularview.data.FetchResult
import eu.welsalor.mobile.features.modularview.data.ProductListSource
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.ConcurrentHashMap

internal class DeferredProductsCache {
    private val productsByDocument = ConcurrentHashMap<Selector, MutableStateFlow<FetchResult>>()
    private val productsByCategory = ConcurrentHashMap<CategoryId, MutableStateFlow<FetchResult>>()

    fun getOrCreateFlow(sourceId: ProductListSource): MutableStateFlow<FetchResult> {
        // New flows start as Fetching, so collectors see a loading state until a fetch result is
        // written.
        fun generator() = MutableStateFlow<FetchResult>(FetchResult.Fetching)
        return when (sourceId) {
            is ProductListSource.CategorySource ->
                productsByCategory.getOrPut(sourceId.id, ::generator)

            is ProductListSource.DocumentSource ->
                productsByDocument.getOrPut(sourceId.documentId, ::generator)
        }
    }

    fun findFlow(sourceId: ProductListSource): MutableStateFlow<FetchResult>? {
        return when (sourceId) {
            is ProductListSource.CategorySource -> productsByCategory[sourceId.id]
            is ProductListSource.DocumentSource -> productsByDocument[sourceId.documentId]
        }
    }

}
