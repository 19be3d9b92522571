/*
 * Draws one settings row whose title fills the remaining width and, when checked, turns bold and
 * is followed by a thin check icon. The horizontal and vertical padding is applied after any
 * caller modifier.
 */
package eu.welsalor.mobile.features.userpreferences.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
internal fun SettingsListTile(modifier: Modifier = Modifier, title: String, checked: Boolean) {
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f makes the title take all the width the icon leaves, so the icon always sits at
        // the end edge.
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            fontWeight = if (checked) FontWeight.Bold else FontWeight.Normal,
            style = CccTheme.typography.body1
        )
        // When unchecked, no icon is composed and the title takes the full row width.
        if (checked) {
            // With a null description, screen readers skip the icon, so only the bold title weight
            // and the icon show the checked state.
            Icon(
                painter = painterResource(DrawableResources.check_thin),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp)
            )
        }
    }
}
