/*
 * Product actions raised from lists. Adding to the cart suspends, while click tracking and
 * section-view tracking are plain calls that carry personalization data.
 */
package eu.welsalor.mobile.features.modularview

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData

interface ProductActionsCallback {
    suspend fun addProductToCart(
        item: ListProduct,
    )

    fun trackProductClick(
        item: ListProduct,
        productContextData: ProductContextData,
        personalizationData: PersonalizationData,
    )

    fun trackSectionView(
        title: String,
        personalizationData: PersonalizationData,
    )
}
