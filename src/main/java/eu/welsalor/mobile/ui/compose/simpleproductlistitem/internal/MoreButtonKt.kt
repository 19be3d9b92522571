/*
 * Draws a 30dp tappable icon that reports taps through onMoreOptionsClicked. When disabled, clicks
 * are ignored and the icon is dimmed by lowering the content alpha it is drawn with. When enabled,
 * the icon keeps whatever alpha the surrounding composition provides.
 */
package eu.welsalor.mobile.ui.compose.simpleproductlistitem.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.DrawableResources

@Composable
public fun MoreButton(
    modifier: Modifier = Modifier,
    onMoreOptionsClicked: () -> Unit,
    enabled: Boolean,
) {
    // Remembered so that the same interaction source, and the ripple's press state, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // requiredSize holds the box at 30dp whatever the parent's constraints. The unbounded ripple,
    // with a 14dp radius (28dp across), fits inside that box. Passing enabled to clickable stops a
    // disabled button from reacting.
    Box(
        modifier = modifier
            .requiredSize(30.dp)
            .clickable(
                enabled = enabled,
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 14.dp),
                onClick = { onMoreOptionsClicked() }
            ),
        contentAlignment = Alignment.Center,
    ) {
        val alpha = if (enabled) {
            LocalContentAlpha.current
        } else {
            ContentAlpha.disabled
        }

        // Material's Icon takes its default tint alpha from LocalContentAlpha, so providing the
        // alpha here is what greys the icon when it is disabled.
        CompositionLocalProvider(LocalContentAlpha provides alpha) {
            // With a null content description, accessibility services do not announce this icon on
            // its own.
            Icon(
                painter = painterResource(DrawableResources.bluetriangleLeftRoundedRect),
                contentDescription = null
            )
        }
    }
}
