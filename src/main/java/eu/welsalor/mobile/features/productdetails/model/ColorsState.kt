/*
 * Holds a product's color choices for display. of shows them only when there is more than one.
 * withSelectedColor returns a new Visible that selects every color whose product id equals the
 * chosen one and deselects the rest.
 */
package eu.welsalor.mobile.features.productdetails.model

import eu.welsalor.mobile.domain.model.products.ProductColor

sealed class ColorsState {

    companion object {

        fun of(
            colors: List<ProductColor>
        ): ColorsState {
            // An empty list or a single color gives Hidden.
            return if (colors.size > 1) Visible(colors) else Hidden
        }
    }

    data class Visible(
        val colors: List<ProductColor>
    ) : ColorsState() {

        fun withSelectedColor(
            color: ProductColor
        ): Visible {
            val updatedColors = colors
                .map { productColor ->
                    productColor.copy(
                        isSelected = productColor
                            .product
                            .productId == color.product.productId
                    )
                }

            return Visible(colors = updatedColors)
        }
    }

    data object Hidden : ColorsState()

}
