/*
 * Shows the favorites screen as one lazy column whose content depends on the state. Success adds
 * one row per product; empty, loading and error each add a single full-width item instead. Each
 * emission of the scroll flow jumps the list back to the first item. User actions go to the
 * listener, and each product row reports itself through onProductSeen with its position.
 */
package eu.welsalor.mobile.features.favorites.internal.compose.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.features.favorites.FavoritesViews
import eu.welsalor.mobile.features.favorites.internal.FavoritesState
import eu.welsalor.mobile.features.favorites.internal.compose.FavoritesEmptyScreen
import eu.welsalor.mobile.ui.compose.error.GenericErrorView
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.model.UiProductItem
import eu.welsalor.mobile.ui.design.compose.composables.Loader
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId
import kotlinx.coroutines.flow.Flow

@Composable
internal fun FavoritesList(
    modifier: Modifier = Modifier,
    favoritesListState: FavoritesState,
    listener: FavoritesListListener,
    isEditMode: Boolean,
    isAddToCartEnabled: Boolean,
    scrollToTopFlow: Flow<Unit>,
    onProductSeen: (ListProduct, Int) -> Unit,
) {
    // The effect below and the LazyColumn share this one state, which is remembered across
    // recompositions, so scrolling it moves the visible list.
    val listState = rememberLazyListState()

    // The effect is keyed on the flow instance. Passing a new flow cancels the old collector and
    // starts a new one, and collection stops when the list leaves composition.
    LaunchedEffect(scrollToTopFlow) {
        scrollToTopFlow.collect {
            listState.scrollToItem(index = 0)
        }
    }

    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(all = 16.dp),
        modifier = modifier.withContentDescriptionId(FavoritesViews.favoritesList),
    ) {
        // The empty, loading and error branches add exactly one item each. Their helpers use
        // fillParentMaxWidth so that item spans the list's full width.
        when (favoritesListState) {
            is FavoritesState.Success -> addProductItems(
                list = favoritesListState.list,
                listener = listener,
                isEditMode = isEditMode,
                isAddToCartEnabled = isAddToCartEnabled,
                onProductSeen = onProductSeen,
            )

            is FavoritesState.Empty -> item {
                ShowEmptyScreen(
                    listener::onBrowseProductsClicked,
                )
            }

            is FavoritesState.Loading -> item {
                ShowLoader()
            }

            is FavoritesState.Error -> item {
                ShowError(
                    listener::onRetry,
                )
            }
        }
    }
}

@Composable
private fun LazyItemScope.ShowEmptyScreen(
    onBrowseProductsClicked: () -> Unit,
) {
    FavoritesEmptyScreen(
        modifier = Modifier.fillParentMaxWidth(),
        onBrowseProductsClicked = onBrowseProductsClicked,
    )
}

@Composable
private fun LazyItemScope.ShowError(onRetry: () -> Unit) {
    GenericErrorView(
        modifier = Modifier.fillParentMaxWidth(),
        showButton = true,
        onButtonClick = onRetry,
    )
}

@Composable
internal fun LazyItemScope.ShowLoader() {
    Loader(modifier = Modifier.fillParentMaxWidth())
}

private fun LazyListScope.addProductItems(
    list: List<UiProductItem>,
    listener: FavoritesListListener,
    isEditMode: Boolean,
    isAddToCartEnabled: Boolean,
    onProductSeen: (ListProduct, Int) -> Unit,
) {
    // Rows are keyed by parentProductId, so a row keeps its item state when the list is reordered.
    // LazyColumn rejects duplicate keys, so two products with the same parentProductId would fail
    // here.
    items(
        count = list.size,
        key = { list[it].product.parentProductId },
    ) { index ->
        val uiProductItem = list[index]
        // The separator is dropped only after the last row. For three items, rows 0 and 1 get one
        // and row 2 does not.
        FavoriteItem(
            index = index,
            uiProductItem = uiProductItem,
            listener = listener,
            showSeparator = index != list.lastIndex,
            isFindSimilarButtonVisible = isEditMode,
            isLoginEnabled = isAddToCartEnabled,
        )
        // This runs inside the item content, so it fires whenever the row is composed. That
        // includes scrolling back into view, so the same product can be reported more than once.
        onProductSeen(uiProductItem.product, index)
    }
}
