/*
 * Models a search outcome as a product list, a part-number list or an empty result; every variant
 * exposes a search ID.
 */
package eu.welsalor.mobile.domain.model.ixlera.search

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.PartNumber

sealed interface SearchResult {

    val searchId: String

    data class Products(override val searchId: String, val products: List<ListProduct.Simple>) : SearchResult

    data class PartNumbers(override val searchId: String, val partNumbers: List<PartNumber>) : SearchResult

    /**
     * Empty is one shared object with no results, so it returns a fixed constant instead of a real
     * search ID.
     */
    data object Empty : SearchResult {
        private const val EMPTY_ID = ""

        override val searchId: String
            get() = EMPTY_ID
    }
}
