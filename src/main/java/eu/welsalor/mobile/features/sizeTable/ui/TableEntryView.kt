/*
 * Draws one row of the size table with three equal, centered columns: shoe size, insole length and
 * foot length. The row's colours and font weight are chosen once from the recommended flag and
 * shared by all three texts, so a recommended row stands out in the highlight colours with bold
 * text.
 */
package eu.welsalor.mobile.features.sizetable.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.features.sizetable.SizeTableListItem
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
internal fun TableEntry(modifier: Modifier = Modifier, listItem: SizeTableListItem) {
    // Each branch below assigns these exactly once, and Kotlin checks this before they are read.
    val backgroundColor: Color
    val textColor: Color
    val fontWeight: FontWeight
    // The recommended row is highlighted
    if (listItem.recommended) {
        backgroundColor = CccTheme.dsColors.highlight.background
        textColor = CccTheme.dsColors.highlight.content
        fontWeight = FontWeight.Bold
    } else {
        backgroundColor = CccTheme.dsColors.background
        textColor = CccTheme.dsColors.text
        fontWeight = FontWeight.Normal
    }
    // The background goes on the caller's modifier, so the highlight covers whatever size the
    // caller gives the row.
    Box(modifier = modifier.background(backgroundColor)) {
        Row(modifier = Modifier.padding(vertical = 20.dp)) {
            // Each text takes weight 1, so the three columns split the row width equally.
            Text(
                text = listItem.shoeSize,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                color = textColor,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center,
                style = CccTheme.typography.body
            )
            Text(
                text = listItem.shoeInsoleLength,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                color = textColor,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center,
                style = CccTheme.typography.body
            )
            // This column uses the same styling as the other two; only the text differs.
            Text(
                text = listItem.footLength,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                color = textColor,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center,
                style = CccTheme.typography.body
            )
        }
    }
}
