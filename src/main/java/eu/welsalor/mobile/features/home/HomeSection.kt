/*
 * Extension helpers turn a ProductListState into the products and title for a home section. Any
 * state other than ProductsState falls back to an empty list or the unchanged title.
 */
package eu.welsalor.mobile.features.home

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.usecase.ixlera.ProductListState
import eu.welsalor.mobile.features.modularview.model.ListTitle

internal fun ProductListState.toProductList() =
    if (this is ProductListState.ProductsState) {
        value
    } else {
        emptyList<ListProduct>()
    }

internal fun ProductListState.applyListTitle(
    originalTitle: ListTitle
): ListTitle =
    when (this) {
        is ProductListState.ProductsState -> {
            // Keeps the original title text and attaches the state's productListTitle as the
            // creative name.
            ListTitle.Creative(
                title = originalTitle.title,
                creativeName = this.productListTitle,
            )
        }

        else -> originalTitle
    }
