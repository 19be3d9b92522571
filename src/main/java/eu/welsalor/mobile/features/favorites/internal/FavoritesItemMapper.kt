/*
 * Builds the UI model for one product row. It combines the domain product, a price state from the
 * injected price mapper, the caller's item state and a reduced display model into a UiProductItem.
 */
package eu.welsalor.mobile.features.favorites.internal

import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.prices.PriceUiStateMapper
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.model.UiProduct
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.model.UiProductItem
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.model.UiProductItemState

internal class FavoritesItemMapper(
    private val resolvePricesUiState: PriceUiStateMapper
) {
    /**
     * Only the first image's URL is used. A product with no images, or a null URL, gives an empty
     * string instead of null.
     */
    private fun ListProduct.toListItemModel(): UiProduct = UiProduct(
        name = displayName,
        imageUrl = images.firstOrNull()?.url.orEmpty(),
        isAvailable = isAvailable
    )

    fun createItem(
        product: ListProduct,
        itemState: UiProductItemState,
        useLongOmnibusText: Boolean
    ): UiProductItem {
        val productListItem = product.toListItemModel()
        // The long-text flag is passed straight to the price mapper, so the same product can get
        // different price text.
        val priceState = resolvePricesUiState.map(product.prices, useLongOmnibusText)
        return UiProductItem(
            product,
            priceState,
            itemState,
            productListItem
        )
    }
}
