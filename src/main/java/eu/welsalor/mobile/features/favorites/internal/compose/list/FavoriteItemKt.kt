/*
 * Renders one row of the favorites lazy list. FavoriteItem wraps the product row in a
 * swipe-to-delete container and may add a separator below it. SimpleItem draws the row itself. Row
 * clicks, swipes and menu picks all become calls on the same FavoritesListListener, each passing
 * the row's product. buildMenuItems decides which menu entries appear and handleMenuItem turns a
 * picked entry into a listener call, so a new entry needs a change in both.
 */
package eu.welsalor.mobile.features.favorites.internal.compose.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.features.favorites.internal.FavoritesItemStyle
import eu.welsalor.mobile.features.favorites.internal.FavoritesFindSimilarMenuItem
import eu.welsalor.mobile.features.favorites.internal.FavoritesRemoveMenuItem
import eu.welsalor.mobile.features.favorites.internal.FavoritesShareMenuItem
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.SimpleProductListItem
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.internal.MenuItem
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.model.UiProduct
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.model.UiProductItem
import eu.welsalor.mobile.ui.design.compose.composables.ItemSeparator
import eu.welsalor.mobile.ui.design.compose.composables.SwipeToDelete

/**
 * The listName default is read from string resources during composition, so a caller that passes
 * nothing gets the translated favorites list name.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LazyItemScope.FavoriteItem(
    index: Int,
    uiProductItem: UiProductItem,
    listName: String = stringResource(TranslationStrings.favoritesListName),
    listener: FavoritesListListener,
    showSeparator: Boolean,
    isFindSimilarButtonVisible: Boolean,
    isLoginEnabled: Boolean,
) {
    // True whenever the product has a non-null skuOrPartNumber; it is used only to build
    // showLoginTooltip.
    val isNewFavorite = uiProductItem.product.skuOrPartNumber != null
    // Only products with a non-null skuOrPartNumber count, and only when login is
    // enabled.
    val showLoginTooltip = isLoginEnabled && isNewFavorite

    // Keyed on index and listName, so the context is rebuilt only when the row's position or list
    // name changes. For example, a row moving from index 2 to 0 gets a new ProductContextData with
    // index 0.
    val productContextData = remember(index, listName) {
        ProductContextData(index, listName = listName)
    }

    // animateItemPlacement needs the LazyItemScope receiver and the experimental opt-in above. It
    // animates the whole column, separator included, when rows reorder.
    Column(modifier = Modifier.animateItemPlacement()) {
        // The swipe onboarding shows only for the item at index 0, and only while
        // isFindSimilarButtonVisible is true.
        SwipeToDelete(
            showOnboarding = isFirstItem(index = index) && isFindSimilarButtonVisible,
            onSwiped = { listener.onRemoveClick(uiProductItem.product) },
            onOnboardingAnimationEnd = { listener.onOnboardingAnimationShown() },
        ) {
            SimpleItem(
                uiProductItem = uiProductItem,
                productContextData = productContextData,
                isFindSimilarButtonVisible = showLoginTooltip,
                listener = listener,
            )
        }

        // The separator sits outside SwipeToDelete, so it stays in place while the row content is
        // swiped.
        if (showSeparator) {
            ItemSeparator()
        }
    }
}

@Composable
private fun SimpleItem(
    uiProductItem: UiProductItem,
    productContextData: ProductContextData,
    isFindSimilarButtonVisible: Boolean,
    listener: FavoritesListListener,
) {
    // A click on the row body reports productContextData with the product, while add-to-cart
    // reports only the product.
    SimpleProductListItem(
        userProductItem = uiProductItem,
        onItemClicked = {
            listener.onProductContextClick(
                uiProductItem.product,
                productContextData,
            )
        },
        onAddToCartClicked = { listener.onAddToCartClick(uiProductItem.product) },
        menuItemsList = buildMenuItems(
            uiProduct = uiProductItem.uiProduct,
            isFindSimilarButtonVisible = isFindSimilarButtonVisible,
        ),
        onMenuItemClicked = { menuItem ->
            handleMenuItem(
                menuItem = menuItem,
                uiProductItem = uiProductItem,
                listener = listener,
            )
        },
    )
}

/**
 * Returns true only for index 0, so any other index, negative ones included, gives false.
 */
private fun isFirstItem(
    index: Int,
) =
    0 == index

/**
 * listOfNotNull drops the nulls, so the order stays Style, Remove, FindSimilar, Share with missing entries
 * skipped. For example, an unavailable product with the flag off gets [Remove, Share].
 */
private fun buildMenuItems(
    uiProduct: UiProduct,
    isFindSimilarButtonVisible: Boolean,
): List<MenuItem> = listOfNotNull(
    if (uiProduct.isAvailable) {
        FavoritesItemStyle
    } else {
        null
    },
    FavoritesRemoveMenuItem,
    if (isFindSimilarButtonVisible) {
        FavoritesFindSimilarMenuItem
    } else {
        null
    },
    FavoritesShareMenuItem,
)

/**
 * Each entry that buildMenuItems can produce has a branch here. The Style entry opens the product
 * through onProductClick.
 */
private fun handleMenuItem(
    menuItem: MenuItem,
    uiProductItem: UiProductItem,
    listener: FavoritesListListener,
) {
    when (menuItem) {
        is FavoritesItemStyle -> listener.onProductClick(uiProductItem.product)
        is FavoritesRemoveMenuItem -> listener.onRemoveClick(uiProductItem.product)
        is FavoritesShareMenuItem -> listener.onShareClicked(uiProductItem.product)
        is FavoritesFindSimilarMenuItem -> listener.onFindSimilarClicked(uiProductItem.product)
    }
}
