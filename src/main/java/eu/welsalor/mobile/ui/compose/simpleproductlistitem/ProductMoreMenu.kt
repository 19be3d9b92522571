/*
 * Pairs a more-options button with a popup menu of the given items through one remembered expanded
 * flag. The button sets the flag, and the popup's dismissal clears it.
 */
package eu.welsalor.mobile.ui.compose.simpleproductlistitem

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.internal.MenuItem
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.internal.MoreButton
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.internal.ProductPopupMenu

@Composable
internal fun ProductMoreMenu(
	menuItemsList: List<MenuItem>,
	onMenuItemClicked: (MenuItem) -> Unit,
	isEnabled: Boolean,
) {
	Box(modifier = Modifier) {
		var isMenuExpanded by remember { mutableStateOf(false) }
		// The button stays disabled while the menu is open, so it can only reopen after dismissal;
		// it is also disabled whenever isEnabled is false.
		MoreButton(
			onMoreOptionsClicked = { isMenuExpanded = true },
			enabled = isEnabled && !isMenuExpanded,
		)
		ProductPopupMenu(
			menuItems = menuItemsList,
			onClickCallback = onMenuItemClicked,
			onDismiss = { isMenuExpanded = false },
			expanded = isMenuExpanded,
		)
	}
}
