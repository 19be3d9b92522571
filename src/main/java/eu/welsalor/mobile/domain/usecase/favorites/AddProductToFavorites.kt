/*
 * Adds a product to the favorites store and records a click event. One overload takes list
 * products and one takes full products. Both use the product's parent id and do nothing at all
 * when favorites are disabled.
 */
package eu.welsalor.mobile.domain.usecase.favorites

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.favorites.FavoritesStore
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.tracking.ProductListClickTracker
import eu.welsalor.mobile.tracking.ProductSource

public class AddProductToFavorites(
    private val favoritesByIdRepository: FavoritesStore,
    private val trackAddProductToFavorites: ProductListClickTracker,
    private val config: CartFeatureSet,
) {

    public fun add(product: ListProduct, context: ProductSource) {
        if (config.isFavoritesEnabled) {
            // The store write comes before tracking, so the event is recorded only if the add call
            // returns without throwing.
            favoritesByIdRepository.addFavorite(product.parentProductId)
            trackAddProductToFavorites.trackListProductClicked(product, context)
        }
    }

    public fun add(product: Product, context: ProductSource) {
        if (config.isFavoritesEnabled) {
            favoritesByIdRepository.addFavorite(product.parentProductId)
            trackAddProductToFavorites.trackProductClicked(product, context)
        }
    }
}
