/*
 * Reads the product id from either ProductData variant, taking it directly from Id or from the
 * wrapped product in Complete.
 */
package eu.welsalor.mobile.features.productdetails.utils

import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.features.productdetails.model.ProductData

fun ProductData.getProductId(): ProductId {
    return when (this) {
        is ProductData.Id -> productId
        is ProductData.Complete -> product.productId
    }
}
