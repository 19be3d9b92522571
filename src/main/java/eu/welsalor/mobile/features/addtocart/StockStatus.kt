package eu.welsalor.mobile.features.addtocart

/**
 * Represents the stock status of a product.
 *
 * - Available: Product is available for purchase.
 * - OutOfStock: Product is out of stock and not available for purchase.
 * - RequestFailure: The stock status request failed.
 */
enum class StockStatus {
    Available,
    OutOfStock,
    /**
     * Kept apart from OutOfStock, because a failed request says nothing about stock.
     */
    RequestFailure,
}
