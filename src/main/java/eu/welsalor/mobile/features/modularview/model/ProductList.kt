/*
 * Product list component with an id that may be null, a ListTitle heading and products drawn from
 * a ProductListSource.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.features.modularview.ProductListSource

data class ProductList(
    val id: Long?,
    val title: ListTitle,
    val productItems: ProductListSource,
) : ModularComponent()
