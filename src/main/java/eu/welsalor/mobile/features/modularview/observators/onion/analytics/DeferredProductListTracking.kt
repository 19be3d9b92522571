/*
 * Buffers products reported as removed children of deferred product lists and sends them as
 * batched analytics events when a default action fires; separately, each list update sends a
 * loaded event. Products are grouped per list in a map from product to index.
 * deferredProductListChildRemoved fills that map, and actionTriggered with DefaultAction launches
 * a coroutine that drains it. Update and flush work runs on the injected coroutine scope.
 */
package eu.welsalor.mobile.features.modularview.observators.onion.analytics

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCurrency
import eu.welsalor.mobile.features.modularview.data.toTitle
import eu.welsalor.mobile.features.modularview.model.Empty
import eu.welsalor.mobile.features.modularview.model.DeferredProductList
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentAction
import eu.welsalor.mobile.features.modularview.observators.listeners.RootActionListener
import eu.welsalor.mobile.features.modularview.observators.listeners.ListProductListener
import eu.welsalor.mobile.features.modularview.observators.onion.seenonce.SeenOnceObserver
import eu.welsalor.mobile.tracking.CategoryListTracker
import eu.welsalor.mobile.tracking.CategoryTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DeferredProductListTracking(
    private val trackProductListBatch: CategoryListTracker,
    private val trackProductListLoaded: CategoryTracker,
    private val coroutineScope: CoroutineScope,
    getCurrency: GetMarketCurrency,
) : SeenOnceObserver, ListProductListener, RootActionListener {

    /**
     * Read once at construction and reused for every batch event.
     */
    private val currency = getCurrency.currency

    /**
     * The outer key is the list and the inner key is the product, so a product recorded twice for
     * the same list keeps only its latest index; recorded at 3 and then at 5, it is sent with 5.
     */
    private val productsByItem = mutableMapOf<DeferredProductList, MutableMap<ListProduct, Int>>()

    private fun recordChild(item: DeferredProductList, child: ListProduct, index: Int) {
        // getOrPut creates the inner map when the first product for a list arrives.
        productsByItem.getOrPut(item) { mutableMapOf() }[child] = index
    }

    private fun clearProducts() {
        productsByItem.clear()
    }

    private suspend fun getCategoryTitle(item: DeferredProductList): String? {
        // Suspends until productItems emits its first value and turns that value into a title; a
        // null first value gives a null title.
        return item.productItems
            .first()?.toTitle()
    }

    private suspend fun sendBufferedEvents() {
        // Sends one batch event per list, holding every product recorded for it since the last
        // flush.
        // Takes and clears the buffer before sending, so the next flush starts empty and no
        // product is reported twice.
        val batch = productsByItem.toMap()
        clearProducts()
        for ((item, products) in batch) {
            val title = getCategoryTitle(item)
            // Each product's recorded index becomes its context entry, so {p -> 2} becomes {p ->
            // ProductContextData(index = 2)}.
            val contexts = products.mapValues {
                ProductContextData(index = it.value)
            }
            trackProductListBatch.trackCategoryList(title, currency, contexts, null)
        }
    }

    override fun deferredProductListChildRemoved(item: DeferredProductList, child: ListProduct, index: Int) {
        recordChild(item, child, index)
    }

    override fun deferredProductListUpdated(item: DeferredProductList) {
        coroutineScope.launch {
            trackProductListLoaded.trackCategory(
                categoryTitle = getCategoryTitle(item),
                categoryId = item.id?.let { CategoryId(it) },
                personalizationData = null
            )
        }
    }

    override fun actionTriggered(item: Empty, action: ComponentAction) {
        when (action) {
            ComponentAction.DefaultAction -> {
                coroutineScope.launch {
                    sendBufferedEvents()
                }
            }
            // Neither flushes nor clears, so buffered products wait for the next DefaultAction.
            ComponentAction.EmptyAction -> {
            }
        }
    }
}
