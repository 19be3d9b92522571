/*
 * Handles a find-similar tap from favorites by first recording it with the tracker and then
 * opening the similar-products screen when an identifier is present.
 */
package eu.welsalor.mobile.features.favorites.internal.navigator

import eu.welsalor.mobile.tracking.FavoritesTracker

internal class FindSimilarProductsNavigator(
    private val trackFindSimilarProductsClickedFromFavorites: FavoritesTracker,
    private val externalNavigator: ExternalNavigator,
) {

    fun onFindSimilarProductsClicked(skuOrPartNumber: String?) {
        trackFindSimilarProductsClickedFromFavorites.trackFavorites()
        // A null identifier is still tracked as a click but opens nothing.
        if (skuOrPartNumber == null) return
        externalNavigator.openFindSimilarProducts(skuOrPartNumber)
    }
}
