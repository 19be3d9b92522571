/*
 * Sets each product's favorite flag by checking whether its parentProductId is in the favorites
 * set. The check uses the parent id, not the product's own id, so products that share a parent get
 * the same flag.
 */
package eu.welsalor.mobile.features.cart.forfreeproducts

import eu.welsalor.mobile.domain.model.products.ForFreeProduct
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.model.products.withFavorite

private fun ForFreeProduct.markProductFavorite(
    favorites: Set<ParentProductId>,
): ForFreeProduct {
    return withFavorite(favorites.contains(listProduct.parentProductId))
}

internal fun List<ForFreeProduct>.markProductsFavorites(
    favorites: Set<ParentProductId>,
): List<ForFreeProduct> {
    return map { product -> product.markProductFavorite(favorites) }
}
