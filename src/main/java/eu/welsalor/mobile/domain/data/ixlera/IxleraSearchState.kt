/*
 * Models a search outcome as one of three sealed cases, so an exhaustive when over it needs no
 * else branch.
 */
package eu.welsalor.mobile.domain.data.ixlera

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.PartNumber

sealed interface IxleraSearchState {
    data class PartNumbers(
        val name: String,
        val value: List<PartNumber>
    ) : IxleraSearchState

    data class Products(
        val name: String,
        val value: List<ListProduct.Simple>
    ) : IxleraSearchState

    /**
     * Carries neither a name nor a list and is one shared instance.
     */
    data object Empty : IxleraSearchState
}
