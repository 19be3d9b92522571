package eu.welsalor.mobile.features.products.tracker

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.tracking.CategoryListTracker

/**
 * Collects the products seen on a product list and sends them as one batch on flush, under the
 * list's title or its personalization data.
 */
class ProductListTracker internal constructor(
    private val categoryListTracker: CategoryListTracker,
    private val marketConfigStore: MarketConfigStore,
) {
    private var categoryTitle: String? = null
    private var personalizationData: PersonalizationData? = null
    private val seenProducts = LinkedHashMap<ListProduct, ProductContextData>()

    fun setCategoryTitle(category: String?) {
        categoryTitle = category
    }

    fun setPersonalizationData(data: PersonalizationData?) {
        personalizationData = data
    }

    // A product seen again keeps the position it was first seen at.
    fun addProduct(product: ListProduct, index: Int) {
        seenProducts.getOrPut(product) { ProductContextData(index = index) }
    }

    fun flush() {
        if (seenProducts.isEmpty()) return
        categoryListTracker.trackCategoryList(
            categoryTitle = categoryTitle,
            currency = marketConfigStore.requireConfig().currency,
            productsWithContextData = seenProducts.toMap(),
            personalizationData = personalizationData,
        )
        seenProducts.clear()
    }
}
