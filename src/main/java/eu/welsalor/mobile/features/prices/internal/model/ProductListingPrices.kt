/*
 * Bundles a product listing's prices, where the omnibus and regular price texts may be absent.
 */
package eu.welsalor.mobile.features.prices.internal.model

import eu.welsalor.mobile.domain.model.prices.Price

internal data class ProductListingPrices<out T : CharSequence>(
    val finalPrice: Price,
    val omnibusPrice: T?,
    val regularPrice: String?,
)
