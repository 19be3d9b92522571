/*
 * Draws one segment of a bar-style pager indicator, filled with a hard-edged two-colour gradient.
 * A selection change animates progress between 0 and 1 over 300 ms. indicatorBrush uses isSelected
 * and direction to pick a brush, so the active part grows in or drains out from the side that
 * matches the swipe. onTransitionAnimationFinish runs once the animation reaches its target.
 */
package eu.welsalor.mobile.ui.compose.pagerindicator

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
fun RowScope.PageIndicator(
    indicatorShape: Shape,
    activeColor: Color,
    inactiveColor: Color,
    height: Dp,
    direction: PagerDirection,
    onTransitionAnimationFinish: () -> Unit,
    isSelected: Boolean,
) {
    // Progress moves to 1 when this segment becomes selected and back to 0 when it loses
    // selection. On first composition the value starts at its target, so the finished listener
    // fires only after an animated change.
    val animatableProgress by animateFloatAsState(
        targetValue = if (isSelected) {
            1f
        } else {
            0f
        },
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing,
        ),
        finishedListener = {
            onTransitionAnimationFinish()
        },
    )

    Box(
        modifier = Modifier
            .clip(shape = indicatorShape)
            .weight(1f)
            .height(height = height)
            .background(
                brush = indicatorBrush(
                    isSelected = isSelected,
                    direction = direction,
                    progress = animatableProgress,
                    activeColor = activeColor,
                    inactiveColor = inactiveColor,
                ),
                shape = indicatorShape,
            ),
    )
}

private fun indicatorBrush(
    isSelected: Boolean,
    direction: PagerDirection,
    progress: Float,
    activeColor: Color,
    inactiveColor: Color,
): Brush {
    return if (isSelected) {
        if (direction == PagerDirection.Right) {
            rightSelectedBrush(progress = progress, activeColor = activeColor, inactiveColor = inactiveColor)
        } else {
            leftSelectedBrush(progress = progress, activeColor = activeColor, inactiveColor = inactiveColor)
        }
    } else {
        if (direction == PagerDirection.Right) {
            rightUnselectedBrush(progress = progress, activeColor = activeColor, inactiveColor = inactiveColor)
        } else {
            leftUnselectedBrush(progress = progress, activeColor = activeColor, inactiveColor = inactiveColor)
        }
    }
}

/**
 * Two stops at one position make a hard edge. At progress 0.3 the first 30% of the gradient line
 * is active, so the fill grows from the start side.
 */
private fun rightSelectedBrush(progress: Float, activeColor: Color, inactiveColor: Color) = Brush.linearGradient(
    progress to activeColor,
    progress to inactiveColor,
)

/**
 * This mirrors the right case: at progress 0.3 the edge sits at 0.7, so the fill grows from the
 * end side.
 */
private fun leftSelectedBrush(progress: Float, activeColor: Color, inactiveColor: Color) = Brush.linearGradient(
    1 - progress to inactiveColor,
    1 - progress to activeColor,
)

/**
 * Progress falls from 1 to 0 here, so the active part shrinks back toward the start.
 */
private fun leftUnselectedBrush(progress: Float, activeColor: Color, inactiveColor: Color) = Brush.linearGradient(
    progress to activeColor,
    progress to inactiveColor,
)

/**
 * As progress falls, the edge at 1 - progress moves toward the end, so the active part drains
 * toward the end side.
 */
private fun rightUnselectedBrush(progress: Float, activeColor: Color, inactiveColor: Color) = Brush.linearGradient(
    1 - progress to inactiveColor,
    1 - progress to activeColor,
)
