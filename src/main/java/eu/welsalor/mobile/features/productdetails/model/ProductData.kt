/*
 * Parcelable reference to the product to open. Complete carries a loaded Product, while Id carries
 * only its ProductId. Both expose context data and optional personalization data through the
 * shared interface.
 */
package eu.welsalor.mobile.features.productdetails.model

import android.os.Parcelable
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationData
import kotlinx.parcelize.Parcelize

sealed interface ProductData : Parcelable {

    val productContextData: ProductContextData

    val personalizationData: PersonalizationData?

    @Parcelize
    data class Complete(
        val product: Product,
        override val productContextData: ProductContextData,
        override val personalizationData: PersonalizationData? = null
    ) : ProductData

    /**
     * Unlike Complete, personalizationData has no default here, so callers must pass it
     * explicitly, even as null.
     */
    @Parcelize
    data class Id(
        val productId: ProductId,
        override val productContextData: ProductContextData,
        override val personalizationData: PersonalizationData?
    ) : ProductData

}
