package eu.welsalor.mobile.ui.compose.productlist

import eu.welsalor.mobile.domain.model.prices.PricesUiState
import eu.welsalor.mobile.domain.model.products.ListProduct

/**
 * It extends base product model with prices.
 */
data class UiListProduct(val product: ListProduct, val pricesUiState: PricesUiState)
