/*
 * Draws the transparent add-to-cart text button with a trailing icon for the try-on screen. The
 * text and icon are tinted with the primary color or a disabled variant of it.
 */
package eu.welsalor.mobile.features.tryon.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.utils.disabled

@Composable
fun TryOnSizeButton(
    modifier: Modifier,
    enabled: Boolean,
    onClickEnabled: () -> Unit,
    onClickDisabled: () -> Unit,
) {
    val dsColors = CccTheme.dsColors
    val primary = dsColors.primary
    val disabled = dsColors.primary.disabled()
    // The Button itself is never disabled. When enabled is false it stays clickable and sends taps
    // to onClickDisabled, so the caller can react to taps on the greyed-out state.
    Button(
        onClick = if (enabled) onClickEnabled else onClickDisabled,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = if (enabled) primary else disabled,
        ),
    ) {
        Text(
            text = stringResource(TranslationStrings.tryOnAddToCart),
            style = CccTheme.typography.button,
        )
        // Has no content description, so accessibility services rely on the text next to it.
        Icon(
            painter = painterResource(DrawableResources.addToCartIcon),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp),
            tint = if (enabled) primary else disabled,
        )
    }
}
