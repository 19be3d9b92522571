/*
 * Builds the text column beside the product image, with the title row and its menu above the price
 * block, both restyled when the item is unavailable.
 */
package eu.welsalor.mobile.ui.compose.simpleproductlistitem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.features.prices.Prices
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.internal.MenuItem
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.model.UiProductItem
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
internal fun ItemTextContent(
	modifier: Modifier,
	userProductItem: UiProductItem,
	menuItemsList: List<MenuItem>,
	onMenuItemClicked: (MenuItem) -> Unit,
) {
	// Unavailable items take the textUnavailable colour resource and others the theme's primary
	// text colour; the result goes to TitleRow as its backgroundColor.
	val priceTextColor = if (userProductItem.isUnavailable) {
		colorResource(ColorIds.textUnavailable)
	} else {
		CccTheme.dsColors.textPrimary
	}
	Column(
		modifier = modifier,
	) {
		TitleRow(
			backgroundColor = priceTextColor,
			userProductItem = userProductItem,
			menuItemsList = menuItemsList,
			onMenuItemClicked = onMenuItemClicked,
		)
		// highlighted follows isUnavailable, not isPurchasable.
		Prices(
			modifier = Modifier.padding(top = 4.dp),
			highlighted = userProductItem.isUnavailable,
			pricesUiState = userProductItem.pricesUiState,
		)
	}
}
