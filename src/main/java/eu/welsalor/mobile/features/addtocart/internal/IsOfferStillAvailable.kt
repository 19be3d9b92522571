/*
 * Re-fetches product details to decide whether the product's offer can still be added to the cart,
 * and maps the outcome onto a StockStatus.
 */
package eu.welsalor.mobile.features.addtocart.internal

import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductResult
import eu.welsalor.mobile.domain.usecase.products.GetProductDetailsUseCase
import eu.welsalor.mobile.features.addtocart.StockStatus

internal class IsOfferStillAvailable(
    private val getProductDetails: GetProductDetailsUseCase,
) {

    suspend operator fun invoke(
        product: Product,
    ): StockStatus {
        val result = getProductDetails(product.productId)
        // Any non-success result is reported as RequestFailure, not OutOfStock.
        if (result !is ProductResult.Success) {
            return StockStatus.RequestFailure
        }

        // This evaluates to null when no size carries the product's offer id or the availability
        // data is absent.
        val isAvailable = result.product.sizes.find { offer -> offer.offerId == product.offerId }
            ?.availabilityInfo
            ?.addToCartAvailable

        // Null and false both map to OutOfStock. Only an explicit true counts as Available.
        return if (isAvailable == true) StockStatus.Available else StockStatus.OutOfStock
    }
}
