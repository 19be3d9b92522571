/*
 * Draws one circular pager dot in a Row. Its colour fades between the inactive and active colour
 * when isSelected changes, while its diameter switches at once.
 */
package eu.welsalor.mobile.ui.compose.pagerindicator

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.PageDotIndicator(
    activeColor: Color,
    inactiveColor: Color,
    size: Dp,
    isSelected: Boolean,
) {
    // Animates with a default tween, so a selection change blends the colour instead of snapping
    // to it.
    val animatedBackgroundColor by animateColorAsState(
        targetValue = if (isSelected) {
            activeColor
        } else {
            inactiveColor
        },
        animationSpec = tween(),
        label = "PageDotIndicatorAnimation",
    )
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .size(
                if (isSelected) {
                    // The selected dot is a fixed 2 dp wider, so 5 dp becomes 7 dp; this size jump
                    // is not animated.
                    2.dp + size
                } else {
                    size
                },
            )
            .background(
                color = animatedBackgroundColor,
                shape = CircleShape,
            ),
    )
}
