/*
 * A data class key holding one product id, used when deferring per-product favorite requests.
 */
package eu.welsalor.mobile.data.favorites.internal

import eu.welsalor.mobile.domain.model.products.ParentProductId

internal data class AddRemoveProduct(val id: ParentProductId)
