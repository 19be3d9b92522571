/*
 * Shows a product's label stickers as a wrapping row with 4dp gaps, and emits nothing when the
 * list is empty. Each sticker's optional text and background colours are turned into ARGB ints by
 * toArgb and then into Compose colours. A missing colour falls back to Color.Unspecified.
 */
package eu.welsalor.mobile.ui.compose.productlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import eu.welsalor.mobile.domain.model.stickers.StickerColor
import eu.welsalor.mobile.domain.model.stickers.StickerType
import eu.welsalor.mobile.ui.compose.stickers.StickerView

@Composable
fun Stickers(modifier: Modifier = Modifier, stickers: List<StickerType.Label>) {
    if (stickers.isNotEmpty()) {
        FlowRow(
            modifier = modifier,
            mainAxisAlignment = MainAxisAlignment.Start,
            mainAxisSpacing = 4.dp,
            crossAxisAlignment = FlowCrossAxisAlignment.Center,
            crossAxisSpacing = 4.dp,
        ) {
            stickers.forEach { sticker ->
                StickerView(
                    text = sticker.content,
                    textColor = sticker.textColor?.toArgb()?.let { Color(it) } ?: Color.Unspecified,
                    backgroundColor = sticker.backgroundColor?.toArgb()?.let { Color(it) }
                        ?: Color.Unspecified
                )
            }
        }
    }
}

private fun StickerColor.toArgb(): Int {
    // parseColor throws IllegalArgumentException for a hex string it cannot parse. A Value already
    // holds an ARGB int and is returned unchanged.
    return when (this) {
        is StickerColor.Hex -> `android`.graphics.Color.parseColor(hex.value)
        is StickerColor.Value -> color
    }
}
