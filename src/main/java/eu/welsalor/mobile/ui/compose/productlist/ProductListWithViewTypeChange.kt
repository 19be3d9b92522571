/*
 * Shows a product list under a foldable toolbar and lets the user switch the list's layout from
 * that toolbar. The chosen view type is held in one state object: the toolbar reads it and writes
 * it through onViewTypeClick, and ProductList recomposes with the new value. The product callbacks
 * are passed straight through to ProductList.
 */
package eu.welsalor.mobile.ui.compose.productlist

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import eu.welsalor.mobile.domain.model.products.ListProduct

@Composable
fun ProductListWithViewTypeChange(
    modifier: Modifier = Modifier,
    uiProducts: List<UiListProduct>,
    onProductSeen: (ListProduct, Int) -> Unit,
    onProductClick: (ListProduct, Int) -> Unit,
    onFavoritesClick: (ListProduct) -> Unit,
    isToolbarEnabled: Boolean = true,
) {
    // rememberSaveable keeps the chosen layout across configuration changes, so rotating the
    // screen does not reset it to Grid.
    val viewType = rememberSaveable { mutableStateOf(ProductListType.Grid) }
    ScrollableWithFoldableToolbar(
        modifier = modifier,
        isToolbarEnabled = isToolbarEnabled,
        toolbarHeight = getToolbarHeight(),
        topBar = { toolbarModifier ->
            ProductListToolbar(
                modifier = toolbarModifier,
                productCount = uiProducts.size,
                viewType = viewType.value,
                onViewTypeClick = { viewType.value = it },
            )
        },
    ) { contentModifier ->
        ProductList(
            modifier = contentModifier.fillMaxHeight(),
            uiProducts = uiProducts,
            viewType = viewType.value,
            onProductSeen = onProductSeen,
            onProductClick = onProductClick,
            onFavoritesClick = onFavoritesClick,
        )
    }
}
