/*
 * Lays out one product list entry: a fixed-height row with the product image beside its text
 * block, then a spacer and an add-to-cart button below. Availability, purchasability and loading
 * state are all read from the single UiProductItem, and the menu and cart callbacks pass straight
 * through to the children.
 */
package eu.welsalor.mobile.ui.compose.simpleproductlistitem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.ui.compose.productgallery.ProductImage
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.internal.AddToCartButton
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.internal.MenuItem
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.model.UiProductItem
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.model.UiProductItemState

@Composable
internal fun ItemContent(
	userProductItem: UiProductItem,
	menuItemsList: List<MenuItem>,
	onMenuItemClicked: (MenuItem) -> Unit,
	onAddToCartClicked: () -> Unit,
) {
	// Unavailable items get a dimmed product image
	val alpha = remember(userProductItem) {
		// Remembered with the item as key, so it is recomputed only when a different item arrives;
		// an unavailable item yields 0.75, any other 1.
		if (userProductItem.isUnavailable) 0.75f else 1f
	}
	Column {
		Row(
			modifier = Modifier
				.height(144.dp)
				.fillMaxWidth(),
		) {
			ProductImage(
				modifier = Modifier.alpha(alpha),
				imageUrl = userProductItem.uiProduct.imageUrl,
			)

			// weight(1f) gives the text all the row width the image leaves.
			ItemTextContent(
				modifier = Modifier
					.weight(1f)
					.padding(start = 16.dp)
					.align(Alignment.Top),
				userProductItem = userProductItem,
				menuItemsList = menuItemsList,
				onMenuItemClicked = onMenuItemClicked,
			)
		}

		Spacer(modifier = Modifier.height(16.dp))

		// Enabled and loading are read separately, so a purchasable item in Loading state gets an
		// enabled button that is also loading.
		AddToCartButton(
			onAddToCartClicked = onAddToCartClicked,
			enabled = userProductItem.isPurchasable,
			isLoading = userProductItem.uiProductItemState == UiProductItemState.Loading,
		)
	}
}
