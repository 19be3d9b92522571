/*
 * Converts the Color model into Android color ints and Compose colors: custom colors parse their
 * hex string, and resource colors resolve through a Context.
 */
package eu.welsalor.mobile.features.modularview.util

import android.content.Context
import android.graphics.Color as AndroidColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import eu.welsalor.mobile.features.modularview.model.Color
import eu.welsalor.mobile.utils.view.common.getColor
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Malformed hex text makes parseColor throw IllegalArgumentException.
 */
fun Context.toColorInt(color: Color): Int =
    when (color) {
        is Color.Custom -> AndroidColor.parseColor(color.hexColor.value)
        is Color.ResourceColor -> getColor(color.resId)
    }

/**
 * Parses the hex color, or returns 0 (transparent) when there is no color.
 */
fun Color.Custom?.toColorIntOrTransparent(): Int {
    val value = this?.hexColor?.value ?: return 0
    return AndroidColor.parseColor(value)
}

/**
 * Reads LocalContext.current, so it can only be called during composition.
 */
@Composable
fun Color.toComposeColor(): ComposeColor = ComposeColor(LocalContext.current.toColorInt(this))
