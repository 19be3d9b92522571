package eu.welsalor.mobile.features.products.list.cache

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.model.products.ProductId

/**
 * Cache for products.
 *
 * Internally, it keeps a map of products stored by product ID, so that their favorite state
 * can be updated in place.
 */
class ProductCache {

    /**
     * Keyed by product ID, so adding a product with the same ID replaces the earlier entry.
     */
    private val products: MutableMap<ProductId, ListProduct> = mutableMapOf()

    fun addProduct(product: ListProduct) {
        products[product.productId] = product
    }

    fun updateFavorites(favorites: Set<ParentProductId>) {
        // Cached products whose parent is not in the set, including all of them when the set is
        // empty, become not favorite.
        products.values.forEach { product ->
            product.isFavorite = (product.parentProductId in favorites)
        }
    }
}
