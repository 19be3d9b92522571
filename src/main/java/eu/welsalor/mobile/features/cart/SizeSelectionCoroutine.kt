/*
 * Opens the size picker for a cart product, suspends until it returns a result, then reports that
 * result to the view model together with the product hash.
 */
package eu.welsalor.mobile.features.cart

import eu.welsalor.mobile.features.addtocart.model.OpenProductSizesRequest

internal suspend fun SizeSelectionCoroutine(
    data: SizeSelectionData,
    fragment: CartFragment,
) {
    // The third constructor parameter keeps its default value
    val openProductSizesRequest = OpenProductSizesRequest(
        product = data.product,
        currentSelectedSize = data.currentSelectedSize,
    )
    fragment
        .sizeSelectionDialog
        .showAndAwait(openProductSizesRequest)
        .also {
            // The SKU is preferred; the EAN is used only when the SKU is null.
            fragment.viewModel.onSelectedSizeResult(
                result = it,
                productHash = data.productHash,
                productSkuOrEan = data.product.sku ?: data.product.ean,
            )
        }
}
