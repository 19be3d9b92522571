package eu.welsalor.mobile.features.cart

/**
 * Asks the fragment to open the quantity sheet for the cart row at position [item], starting at
 * [currentQuantity].
 */
data class QuantitySelectionRequest(
    val item: Int,
    val currentQuantity: Int,
)
