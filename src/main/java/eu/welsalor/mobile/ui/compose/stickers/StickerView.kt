/*
 * Draws a short single-line label on a solid colored background. The text is white unless the
 * caller passes another text color.
 */
package eu.welsalor.mobile.ui.compose.stickers

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.ui.design.compose.CccTheme

@SuppressLint("ResourceAsColor")
@Composable
internal fun StickerView(
    text: String, backgroundColor: Color, textColor: Color = Color.White
) {
    // The background is applied before the padding, so the color also fills the 4 dp side insets.
    // Text that does not fit is cut to one line ending in an ellipsis.
    Text(
        text = text, modifier = Modifier
            .background(color = backgroundColor)
            .padding(
                horizontal = 4.dp
            ), style = CccTheme.typography.label12Medium, color = textColor,
        overflow = TextOverflow.Ellipsis, maxLines = 1
    )
}
