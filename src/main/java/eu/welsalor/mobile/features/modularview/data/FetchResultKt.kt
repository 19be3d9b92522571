package eu.welsalor.mobile.features.modularview.data

import eu.welsalor.mobile.features.modularview.model.creativeNameOrNull

/**
 * Returns the product list item's creative name, or null if
 * it cannot be determined.
 */
fun FetchResult.toTitle(): String? =
    when (this) {
        is FetchResult.Fetched -> {
            // Fetching and Failure have no title; null also when productListTitle is unset.
            productItems.productListTitle?.creativeNameOrNull
        }
        else -> null
    }
