/*
 * Draws the product-list header: a fixed-height row with the product count and a button that
 * switches the layout. The toolbar holds no state; it shows the viewType it is given and reports
 * the next type through onViewTypeClick, so the caller must store that type and pass it back
 * before the icon and the list change.
 */
package eu.welsalor.mobile.ui.compose.productlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.ui.design.compose.CccTheme

/** Height of [ProductListToolbar], which the foldable toolbar container folds away. */
fun getToolbarHeight(): Dp = 56.dp

/**
 * Shows how many products the list holds and a button that switches the list to the next layout.
 */
@Composable
fun ProductListToolbar(
    modifier: Modifier = Modifier,
    productCount: Int,
    viewType: ProductListType,
    onViewTypeClick: (ProductListType) -> Unit,
) {
    // The height comes from getToolbarHeight, so the drawn height and the reported 56dp stay
    // equal.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(getToolbarHeight())
            .background(MaterialTheme.colors.surface)
            .padding(start = 16.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1 gives the count all the width the button leaves, which pushes the button
        // to the end of the row.
        Text(
            text = productCount.toString(),
            modifier = Modifier.weight(1f),
            style = CccTheme.typography.bodyM,
        )
        // With two types, a tap in Grid reports FullScreen, and a tap in FullScreen reports Grid.
        IconButton(onClick = { onViewTypeClick(viewType.next) }) {
            // The icon shows the layout a tap switches to, not the current one.
            Image(painter = painterResource(viewType.next.iconRes), contentDescription = null)
        }
    }
}
