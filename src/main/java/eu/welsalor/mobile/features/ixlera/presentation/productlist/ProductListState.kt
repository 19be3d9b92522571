/*
 * Three screen states for the product list: Loading, Error, or Success carrying the mapped
 * products and an isFiltered flag that defaults to false.
 */
package eu.welsalor.mobile.features.ixlera.presentation.productlist

import eu.welsalor.mobile.ui.compose.productlist.UiListProduct

sealed interface ProductListState {
    data class Success(
        val products: List<UiListProduct>,
        val isFiltered: Boolean = false,
    ) : ProductListState {
        /**
         * Hand-written text in the generated format; keep it in step if fields are added.
         */
        override fun toString(): String {
            return "Success(products=$products, isFiltered=$isFiltered)"
        }
    }

    data object Error : ProductListState {
        override fun toString(): String {
            return "Error"
        }
    }

    data object Loading : ProductListState {
        override fun toString(): String {
            return "Loading"
        }
    }
}
