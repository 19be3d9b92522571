/*
 * Wraps the Material Switch and forwards every argument unchanged. Its only addition is default
 * colors taken from CccTheme.dsColors.
 */
package eu.welsalor.mobile.ui.design.compose.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import eu.welsalor.mobile.ui.design.compose.CccTheme

/**
 * Both track colors are neutral300, so only the thumb color, neutral000 or primary, shows whether
 * the switch is on. If no interactionSource is passed, one is remembered for each call site.
 */
@Composable
public fun CustomSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors = SwitchDefaults.colors(
        uncheckedThumbColor = CccTheme.dsColors.neutral000,
        checkedThumbColor = CccTheme.dsColors.primary,
        uncheckedTrackColor = CccTheme.dsColors.neutral300,
        checkedTrackColor = CccTheme.dsColors.neutral300,
    ),
) {
    // A null onCheckedChange is passed through as is, leaving the checked state entirely to the
    // caller.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = colors,
    )
}
