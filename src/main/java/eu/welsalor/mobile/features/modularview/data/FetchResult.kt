package eu.welsalor.mobile.features.modularview.data

import eu.welsalor.mobile.features.modularview.ProductListSource as ProductItems

/**
 * Represents the state of fetching a product list.
 */
sealed interface FetchResult {
    data class Fetched(val productItems: ProductItems) : FetchResult
    data object Fetching : FetchResult
    /**
     * Keeps which source failed together with the error that was raised.
     */
    data class Failure(val throwable: Throwable, val source: ProductListSource) : FetchResult
}
