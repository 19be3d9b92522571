/*
 * Adds a product to the cart. When the size-scan feature is enabled and the product carries a scan
 * id, it also links that scan to the product's offer once the add has succeeded. The returned
 * result is the add's result on the plain path, or the link's result once the add has succeeded. A
 * successful outcome is reported to the recommendation tracker, with a flag telling which path was
 * taken.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.cart.CartRepository
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeScanRepository
import eu.welsalor.mobile.domain.model.esizeme.isNullOrEmpty
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.tracking.RecommendationTracker
import eu.welsalor.mobile.tracking.TrackingSection
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.throwOnFailure

class AddProductToCart(
    private val cartRepository: CartRepository,
    private val recommendationRepository: EsizeMeScanRepository,
    private val config: CartFeatureSet,
    private val trackAddProductToCart: RecommendationTracker,
) {
    /**
     * This flag is kept in the instance and overwritten at the start of every call, before
     * tracking reads it.
     */
    private var sizeMeUsed: Boolean = false

    suspend fun add(product: Product, context: TrackingSection): Result<Unit> {
        val safeSizeScanId = product.safeSizeScanId
        // The scan path is taken only when the feature is on and the scan id is neither null nor
        // empty. Otherwise it is a plain add.
        val result = if (!config.isEsizeMeEnabled() || safeSizeScanId.isNullOrEmpty()) {
            sizeMeUsed = false
            cartRepository.addProduct(product = product)
        } else {
            sizeMeUsed = true

            val added = cartRepository.addProduct(
                product = product,
            )
            // The scan is linked to the offer only once the product is in the cart
            if (added.isSuccess) {
                added.throwOnFailure()
                // The non-null assertion relies on the isNullOrEmpty check above having returned
                // false. The link call's result becomes the overall result.
                recommendationRepository.linkScanToOffer(
                    offerId = product.offerId.value,
                    safesizeScanId = safeSizeScanId!!,
                )
            } else {
                // A failed add is returned as it is, and no scan linking is attempted.
                added
            }
        }

        // Only a successful overall result is tracked. On the scan path, a failed link therefore
        // means nothing is tracked, even though the product was added.
        if (result.isSuccess) {
            trackAddProductToCart.trackRecommendationChosen(
                product = product,
                isRecommendationChosen = sizeMeUsed,
                context = context,
            )
        }

        return result
    }
}
