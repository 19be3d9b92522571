/*
 * Maps eligibility and a list of for-free products to a display state.
 */
package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.domain.model.products.ForFreeProduct

private class ForFreeProductsCombiner {

    /**
     * Visible needs both eligibility and a non-empty list, so an empty list stays Hidden even when
     * eligible.
     */
    suspend fun combineForFreeProducts(
        eligibleForFreeProducts: Boolean,
        forFreeContentFlow: List<ForFreeProduct>
    ): ForFreeProductsState =
        if (eligibleForFreeProducts && forFreeContentFlow.isNotEmpty()) ForFreeProductsState.Visible(
            forFreeContentFlow
        )
        else ForFreeProductsState.Hidden
}
