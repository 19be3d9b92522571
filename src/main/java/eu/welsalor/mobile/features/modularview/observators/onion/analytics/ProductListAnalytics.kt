/*
 * Buffers the products reported through productListChildRemoved, grouped per product list with
 * each product's index, and sends one batch tracking call per list when actionTriggered receives
 * DefaultAction, then empties the buffer. productListUpdated is independent and reports a list
 * load immediately. productsByItem is the only shared state, filled by addProduct and drained by
 * flushBatch.
 */
package eu.welsalor.mobile.features.modularview.observators.onion.analytics

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarketCurrency
import eu.welsalor.mobile.features.modularview.model.Empty
import eu.welsalor.mobile.features.modularview.model.ProductList
import eu.welsalor.mobile.features.modularview.model.creativeNameOrNull
import eu.welsalor.mobile.features.modularview.observators.delegates.ComponentAction
import eu.welsalor.mobile.features.modularview.observators.listeners.RootActionListener
import eu.welsalor.mobile.features.modularview.observators.listeners.ProductEntryListener
import eu.welsalor.mobile.features.modularview.observators.onion.seenonce.SeenOnceObserver
import eu.welsalor.mobile.tracking.CategoryListTracker
import eu.welsalor.mobile.tracking.CategoryTracker

/**
 * Collects the products seen in product list modules and reports them in one batch per list
 * when the default component action is triggered; reports a product list as loaded on [onItemClicked].
 */
class ProductListAnalytics(
    private val trackProductListBatch: CategoryListTracker,
    private val trackProductListLoaded: CategoryTracker,
    getCurrency: GetMarketCurrency,
) : SeenOnceObserver, RootActionListener, ProductEntryListener {

    /**
     * Read once at construction, so every batch uses this same currency.
     */
    private val currency = getCurrency.currency
    /**
     * A product repeated within one list keeps a single entry holding its latest index.
     */
    private val productsByItem = mutableMapOf<ProductList, MutableMap<ListProduct, ProductContextData>>()

    private fun clearProducts() {
        productsByItem.clear()
    }

    private fun flushBatch() {
        // Sends one call per buffered list; an empty buffer sends nothing.
        productsByItem.forEach {
            trackProductListBatch.trackCategoryList(
                categoryTitle = it.key.title.creativeNameOrNull,
                currency = currency,
                productsWithContextData = it.value.toMap(),
                personalizationData = null,
            )
        }
    }

    private fun addProduct(item: ProductList, child: ListProduct, index: Int) {
        // getOrPut creates the inner map for a list's first product; adding product P at index 3,
        // then at 5, leaves P mapped to index 5.
        productsByItem.getOrPut(item) { mutableMapOf() }[child] = ProductContextData(index)
    }

    override fun productListChildRemoved(item: ProductList, child: ListProduct, index: Int) {
        addProduct(item, child, index)
    }

    override fun actionTriggered(item: Empty, action: ComponentAction) {
        when (action) {
            ComponentAction.DefaultAction -> {
                // Flush must run before clear, or the buffered products are lost unsent.
                flushBatch()
                clearProducts()
            }
            // The buffer is kept, so products accumulate until the next DefaultAction.
            ComponentAction.EmptyAction -> Unit
        }
    }

    override fun productListUpdated(item: ProductList) {
        trackProductListLoaded.trackCategory(
            categoryTitle = item.title.creativeNameOrNull,
            categoryId = item.id?.let { CategoryId(it) },
        )
    }
}
