/*
 * Sets each list product's favorite flag from whether its parent id is in the given set.
 */
package eu.welsalor.mobile.domain.usecase.favorites

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ParentProductId
import eu.welsalor.mobile.domain.model.products.withFavorite

/**
 * For products A and B with favorites {A}, the result keeps the order and marks A true and B
 * false.
 */
internal fun markFavorites(
    products: List<ListProduct>,
    favorites: Set<ParentProductId>,
): List<ListProduct> =
    products.markAll(favorites)

private fun ListProduct.markFavorite(favorites: Set<ParentProductId>): ListProduct =
    withFavorite(favorites.contains(parentProductId))

private fun List<ListProduct>.markAll(favorites: Set<ParentProductId>): List<ListProduct> =
    map { it.markFavorite(favorites) }
