/*
 * Shows a 238 dp wide dropdown with one entry per product menu item. The caller's expanded flag
 * controls whether the dropdown is visible. Choosing an entry calls onDismiss and then reports the
 * chosen item.
 */
package eu.welsalor.mobile.ui.compose.simpleproductlistitem.internal

import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
internal fun ProductPopupMenu(
    menuItems: List<MenuItem>,
    onClickCallback: (MenuItem) -> Unit,
    onDismiss: () -> Unit,
    expanded: Boolean,
    offset: DpOffset = DpOffset(0.dp, (-8).dp),
) {
    // The default offset of -8 dp on the y axis shifts the menu 8 dp upward from its anchored
    // position.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismiss() },
        modifier = Modifier.width(238.dp),
        offset = offset,
    ) {
        // Entries keep list order. On click, onDismiss runs before onClickCallback, so dismiss
        // handling always comes first.
        menuItems.forEach { menuItem ->
            DropdownMenuItem(
                onClick = {
                    onDismiss()
                    onClickCallback(menuItem)
                },
            ) {
                Text(
                    text = stringResource(id = menuItem.labelRes),
                    modifier = Modifier,
                    style = CccTheme.typography.body16Regular,
                )
            }
        }
    }
}
