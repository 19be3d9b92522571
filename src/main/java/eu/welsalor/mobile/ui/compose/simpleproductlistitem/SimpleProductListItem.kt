package eu.welsalor.mobile.ui.compose.simpleproductlistitem

import androidx.compose.foundation.clickable
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
	// isPurchasable. The transparent colour keeps the parent's background visible.
	Surface(
		modifier = modifier.clickable(
			enabled = userProductItem.isEnabled,
			onClick = onItemClicked,
		),
		color = Color.Transparent,
	) {
		ItemContent(
			userProductItem = userProductItem,
			menuItemsList = menuItemsList,
			onAddToCartClicked = onAddToCartClicked,
			onMenuItemClicked = onMenuItemClicked,
		)
	}
}
