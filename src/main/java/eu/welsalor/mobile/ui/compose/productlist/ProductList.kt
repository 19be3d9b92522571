/*
 * Renders UiListProduct items in a lazy grid whose column count comes from ProductListType, and
 * forwards seen, click and favourites events to the caller. The seen and click callbacks also get
 * the item's position, while favourites taps get only the product. The seen callback fires only
 * for items the grid composes, so scrolling drives the reports.
 */
package eu.welsalor.mobile.ui.compose.productlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.domain.model.products.ListProduct

/**
 * The products in [viewType]'s layout. Each product is reported once as seen when it first enters
 * composition, with its position; a tap opens it.
 */
@Composable
fun ProductList(
    modifier: Modifier = Modifier,
    uiProducts: List<UiListProduct>,
    viewType: ProductListType,
    onProductSeen: (ListProduct, Int) -> Unit,
    onProductClick: (ListProduct, Int) -> Unit,
    onFavoritesClick: (ListProduct) -> Unit,
) {
    // Switching viewType from Grid to FullScreen changes the grid from 2 columns to 1; 16dp of
    // padding is added below the last row.
    LazyVerticalGrid(
        modifier = modifier,
        columns = GridCells.Fixed(viewType.columns),
        contentPadding = PaddingValues(bottom = 16.dp),
    ) {
        // index is the position in uiProducts, e.g. the third product gets 2.
        itemsIndexed(uiProducts) { index, uiProduct ->
            LaunchedEffect(uiProduct.product, index) {
                // The effect runs again when the product or index at this slot changes, and when
                // the item is composed again after scrolling back into view.
                onProductSeen(uiProduct.product, index)
            }
            ProductItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onProductClick(uiProduct.product, index) },
                product = uiProduct.product,
                pricesUiState = uiProduct.pricesUiState,
                onFavoritesClick = onFavoritesClick,
            )
        }
    }
}
