/*
 * Models whether for-free products are hidden or shown, and the visible case holds their list.
 */
package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.domain.model.products.ForFreeProduct

sealed class ForFreeProductsState {

    data object Hidden : ForFreeProductsState()
    data class Visible(val data: List<ForFreeProduct>) :
        ForFreeProductsState()
}
