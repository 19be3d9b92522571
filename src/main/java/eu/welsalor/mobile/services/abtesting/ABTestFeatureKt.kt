/*
 * Converts an A/B test into the Laboratory feature option for its experiment. toFeature dispatches
 * on the experiment, and each private mapper turns variant 0 into Baseline, variant 1 into A, and
 * anything else, including null, into Unknown.
 */
package eu.welsalor.mobile.services.abtesting

import eu.welsalor.mobile.featureflags.abtest.AddToWishlistFromCart
import eu.welsalor.mobile.featureflags.abtest.PurchaseOnlyWithLogin
import io.mehow.laboratory.Feature

private fun ABTest.toAddToWishlistFromCart(): AddToWishlistFromCart {
    // Throws IllegalArgumentException for any other experiment; toFeature calls this mapper only
    // for the matching one.
    require(experimentId == ExperimentId.CartAddToWishlist)
    return when (variantId) {
        0 -> AddToWishlistFromCart.Baseline
        1 -> AddToWishlistFromCart.A
        else -> AddToWishlistFromCart.Unknown
    }
}

private fun ABTest.toPurchaseOnlyWithLogin(): PurchaseOnlyWithLogin {
    require(experimentId == ExperimentId.PurchaseOnlyWithLogin)
    return when (variantId) {
        0 -> PurchaseOnlyWithLogin.Baseline
        1 -> PurchaseOnlyWithLogin.A
        else -> PurchaseOnlyWithLogin.Unknown
    }
}

fun ABTest.toFeature(): Feature<*> {
    return when (experimentId) {
        ExperimentId.CartAddToWishlist -> toAddToWishlistFromCart()
        ExperimentId.PurchaseOnlyWithLogin -> toPurchaseOnlyWithLogin()
    }
}
