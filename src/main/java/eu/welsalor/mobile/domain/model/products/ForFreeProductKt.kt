/*
 * Copies the product with the favorite flag of its nested listProduct replaced.
 */
package eu.welsalor.mobile.domain.model.products

fun ForFreeProduct.withFavorite(isFavorite: Boolean) =
    copy(listProduct = listProduct.withFavorite(isFavorite = isFavorite))
