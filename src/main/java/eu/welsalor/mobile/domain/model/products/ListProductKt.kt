/*
 * Returns a copy with the favorite flag set: Full updates its nested product, while Simple updates
 * its own field.
 */
package eu.welsalor.mobile.domain.model.products

fun ListProduct.withFavorite(isFavorite: Boolean): ListProduct {
    return when (this) {
        is ListProduct.Full -> copy(product = product.copy(favorite = isFavorite))
        is ListProduct.Simple -> copy(isFavorite = isFavorite)
    }
}
