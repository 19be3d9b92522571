/*
 * Draws a full-width, single-line banner whose text and background colours are parsed from hex
 * strings with android.graphics.Color.parseColor on each composition, so an unparsable value
 * throws IllegalArgumentException. Clicks reach onClick only while enabled is true, and the row's
 * content scrolls endlessly when the text overflows.
 */
package eu.welsalor.mobile.features.cart.infobox

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.domain.model.common.HexColor
import eu.welsalor.mobile.ui.design.compose.CccTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun CartInfobox(
    text: String,
    textColor: HexColor,
    backgroundColor: HexColor,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Background and clickable come before basicMarquee in the chain, so the fill and the tap area
    // stay fixed at full width while only the content inside moves.
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(color = Color(android.graphics.Color.parseColor(backgroundColor.value)))
            .clickable(
                enabled = enabled,
                onClick = onClick
            )
            // Scrolls the whole row endlessly when the text does not fit
            .basicMarquee(
                iterations = Int.MAX_VALUE,
                spacing = MarqueeSpacing(0.dp)
            )
    ) {
        // The spacers sit inside the marquee instead of acting as row padding, so they scroll with
        // the text; with zero marquee spacing, the trailing and leading 16dp spacers form a 32dp
        // gap between repeats.
        Spacer(modifier = Modifier.width(16.dp))
        // A single line makes a long text overflow sideways and start the marquee instead of
        // wrapping.
        Text(
            modifier = Modifier.padding(vertical = 12.dp),
            text = text,
            color = Color(android.graphics.Color.parseColor(textColor.value)),
            maxLines = 1,
            style = CccTheme.typography.bodyText
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}
