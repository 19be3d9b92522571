package eu.welsalor.mobile.ui.compose.simpleproductlistitem

import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.internal.MenuItem
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.model.UiProductItem

@Composable
fun SimpleProductListItem(
	modifier: Modifier = Modifier,
	userProductItem: UiProductItem,
	onItemClicked: () -> Unit,
	onAddToCartClicked: () -> Unit,
	menuItemsList: List<MenuItem>,
	onMenuItemClicked: (MenuItem) -> Unit,
) {
	// Clicks on the whole item follow isEnabled, but the add-to-cart button inside follows
	// isPurchasable. The card has its own surface colour, so the swipe-to-delete background behind it stays hidden at rest.
	Surface(
		modifier = modifier.clickable(
			enabled = userProductItem.isEnabled,
			onClick = onItemClicked,
		),
		color = MaterialTheme.colors.surface,
	) {
		ItemContent(
			userProductItem = userProductItem,
			menuItemsList = menuItemsList,
			onAddToCartClicked = onAddToCartClicked,
			onMenuItemClicked = onMenuItemClicked,
		)
	}
}
