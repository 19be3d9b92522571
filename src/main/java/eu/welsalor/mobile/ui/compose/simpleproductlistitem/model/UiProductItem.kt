/*
 * Pairs a domain product and its price state with display data. Availability flags are derived
 * from the item state.
 */
package eu.welsalor.mobile.ui.compose.simpleproductlistitem.model

import eu.welsalor.mobile.domain.model.prices.PricesUiState
import eu.welsalor.mobile.domain.model.products.ListProduct

data class UiProductItem(
    val product: ListProduct,
    val pricesUiState: PricesUiState,
    val uiProductItemState: UiProductItemState,
    val uiProduct: UiProduct
) {
    internal val isEnabled = uiProductItemState == UiProductItemState.Enabled
    internal val isPurchasable = uiProduct.isAvailable && isEnabled
    /**
     * Always the negation of isPurchasable. Loading counts as not enabled here.
     */
    val isUnavailable = !isEnabled || !uiProduct.isAvailable
}
