/*
 * Holds a cart snapshot: currency, totals, and per-product quantities.
 */
package eu.welsalor.mobile.tracking.internal.model

internal data class AnalyticsCart(
    val currencyCode: String,
    val totalValue: Float,
    val itemsValue: Float,
    val productsWithQuantity: Map<AnalyticsProduct, Int>,
)
