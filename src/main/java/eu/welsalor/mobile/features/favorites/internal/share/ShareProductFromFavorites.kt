/*
 * Shares a favorite product's link as text and tracks the share only when it completes. The
 * product's link gets a translated suffix appended and is placed inside a translated message. The
 * message then goes to the Confirmer, which suspends until it reports a ConfirmationResult.
 */
package eu.welsalor.mobile.features.favorites.internal.share

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.getValueOrNull
import eu.welsalor.mobile.platform.api.Confirmer
import eu.welsalor.mobile.platform.api.StringResources
import eu.welsalor.mobile.platform.api.model.ConfirmationResult
import eu.welsalor.mobile.tracking.FavoritesShareTracker
import eu.welsalor.mobile.translations.TranslationStrings

class ShareProductFromFavorites(
    private val textSharer: Confirmer,
    private val stringResources: StringResources,
    private val trackShareProductFromFavorites: FavoritesShareTracker,
) {

    suspend operator fun invoke(product: ListProduct) {
        // Products without a share link stop here silently, with no share sheet and no tracking.
        val productLink = product.shareLink.getValueOrNull() ?: return
        val shareMessage = stringResources.getString(
            TranslationStrings.shareProductMessage,
            productLink + stringResources.getString(TranslationStrings.shareProductLinkSuffix),
        )
        val result = textSharer.confirm(shareMessage)
        // Any result other than Completed skips tracking, so only finished shares are recorded.
        if (result == ConfirmationResult.Completed) {
            trackShareProductFromFavorites.trackFavorites(
                productSkuOrPartNumber = product.skuOrPartNumber,
            )
        }
    }
}
