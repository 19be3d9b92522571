/*
 * Models whether a product has loaded, exposing either the loaded product or null through one
 * shared property.
 */
package eu.welsalor.mobile.features.productdetails.model

import eu.welsalor.mobile.domain.model.products.Product

internal sealed interface ProductLoadState {

    val product: Product?

    data object Empty : ProductLoadState {

        override val product: Product? = null
    }

    data class Loaded(override val product: Product) : ProductLoadState
}
