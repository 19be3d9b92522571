/*
 * Shares a product's link as text from product details and tracks the share only when the user
 * completes it. The variant link and the app-name suffix are built into one message through string
 * resources. The message is handed to the Confirmer, and its result decides whether tracking runs.
 */
package eu.welsalor.mobile.features.productdetails.share

import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.getValueOrNull
import eu.welsalor.mobile.domain.model.products.getVariantLink
import eu.welsalor.mobile.platform.api.Confirmer
import eu.welsalor.mobile.platform.api.StringResources
import eu.welsalor.mobile.platform.api.model.ConfirmationResult
import eu.welsalor.mobile.tracking.ProductDetailsViewTracker
import eu.welsalor.mobile.translations.TranslationStrings

class ShareProductFromDetails(
    private val textSharer: Confirmer,
    private val stringResources: StringResources,
    private val trackShareProductFromProductDetails: ProductDetailsViewTracker,
) {

    suspend operator fun invoke(
        product: Product,
    ) {
        // Nothing to share without a product link
        val link = product.getVariantLink().getValueOrNull() ?: return
        val appName = stringResources.getString(TranslationStrings.shareProductSuffix)
        // The link and the suffix are joined with no separator and passed as a single format
        // argument.
        val greeting = stringResources.getString(TranslationStrings.shareProductMessage, link + appName)
        val confirmationResult = textSharer.confirm(greeting)
        // Any result other than Completed skips tracking, for example when the user backs out.
        if (confirmationResult == ConfirmationResult.Completed) {
            trackShareProductFromProductDetails.trackProductDetails(product.skuOrPartNumber)
        }
    }
}
