/*
 * Builds the title row of a product list item. The product name sits on the left and takes
 * whatever width the trailing menu leaves, and the more-options menu sits on the right. The
 * product's availability picks the layout. An available product gets a single ellipsized line,
 * centered vertically. A sold-out product gets a sold-out sticker stacked above the name, with the
 * row aligned to the top.
 */
package eu.welsalor.mobile.ui.compose.simpleproductlistitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.internal.MenuItem
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.model.UiProductItem
import eu.welsalor.mobile.ui.compose.stickers.StickerView
import eu.welsalor.mobile.ui.design.compose.CccTheme

/**
 * Shows the name on one line. weight(1f) lets it fill the row width left after the menu is
 * measured, and Ellipsis trims overflow instead of wrapping. The value passed as backgroundColor
 * is applied as the text color.
 */
@Composable
private fun RowScope.AvailableTitle(text: String, backgroundColor: Color) {
    Text(
        modifier = Modifier.weight(1f),
        text = text,
        color = backgroundColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = CccTheme.typography.styleTextDefaultMediumBold,
    )
}

@Composable
private fun RowScope.SoldOutTitle(text: String, backgroundColor: Color) {
    // The weight is on the Column, so the sticker and the name share the width left over by the
    // menu.
    Column(
        modifier = Modifier.weight(1f),
    ) {
        StickerView(
            text = stringResource(TranslationStrings.soldOut),
            backgroundColor = colorResource(ColorIds.soldOutStickerBackground),
        )

        // Puts a 4dp gap between the sticker and the name; the 8dp spacer at the end adds room
        // below the name.
        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = text,
            color = backgroundColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = CccTheme.typography.styleTextDefaultMediumBold,
        )

        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
internal fun TitleRow(
    backgroundColor: Color,
    userProductItem: UiProductItem,
    menuItemsList: List<MenuItem>,
    onMenuItemClicked: (MenuItem) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = if (userProductItem.uiProduct.isAvailable) {
            Alignment.CenterVertically
        } else {
            Alignment.Top
        }
    ) {
        if (userProductItem.uiProduct.isAvailable) {
            AvailableTitle(
                text = userProductItem.uiProduct.name,
                backgroundColor = backgroundColor,
            )
        } else {
            SoldOutTitle(
                text = userProductItem.uiProduct.name,
                backgroundColor = backgroundColor,
            )
        }
        // Passes the menu items and click callback through unchanged. The item's isEnabled flag,
        // not isAvailable, decides whether the menu is enabled, so the two flags act
        // independently.
        ProductMoreMenu(
            menuItemsList = menuItemsList,
            onMenuItemClicked = onMenuItemClicked,
            isEnabled = userProductItem.isEnabled
        )
    }
}
