/*
 * Draws a horizontal 1 dp divider in the design system's item-separator colour, with 16 dp of
 * empty space above and below it.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds

@Composable
fun ItemSeparator() {
    Divider(
        modifier = Modifier
            .padding(vertical = 16.dp),
        thickness = 1.dp,
        color = colorResource(ColorIds.itemSeparator)
    )
}
