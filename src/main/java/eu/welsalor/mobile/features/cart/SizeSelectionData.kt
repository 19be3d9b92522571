/*
 * Carries a product, its hash string and the currently selected regular size, which is null when
 * none is chosen.
 */
package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.Size

data class SizeSelectionData(
    val product: Product,
    val productHash: String,
    val currentSelectedSize: Size.Regular?,
)
