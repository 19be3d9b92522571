/*
 * Draws a padded, spaced row of dots, one for each pager page, and marks the dot of the current
 * page as selected. Each dot also gets the swipe direction, worked out from the current page and
 * the last synced page. Each dot also gets a callback that copies the current page into that
 * synced page. rememberPagerIndicatorState keeps the synced page across recompositions, starting
 * at 0.
 */
package eu.welsalor.mobile.ui.compose.pagerindicator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
public fun PagerIndicator(
    modifier: Modifier = Modifier,
    pagerIndicatorState: PagerIndicatorState,
    horizontalPadding: Dp = 16.dp,
    verticalPadding: Dp = 8.dp,
    shape: Shape = RoundedCornerShape(0.dp),
    spacing: Dp = 8.dp,
    dotSize: Dp = 4.dp,
    selectedColor: Color = CccTheme.dsColors.primary,
    unselectedColor: Color = CccTheme.dsColors.neutral300,
) {
    Row(
        modifier = modifier
            .padding(
                horizontal = horizontalPadding,
                vertical = verticalPadding,
            ),
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // A pager with zero pages yields an empty row.
        repeat(pagerIndicatorState.pagerState.pageCount) { index ->
            val direction = pagerIndicatorState.direction
            PageIndicator(
                indicatorShape = shape,
                activeColor = selectedColor,
                inactiveColor = unselectedColor,
                height = dotSize,
                direction = direction,
                onTransitionAnimationFinish = { pagerIndicatorState.synchPreviousPage() },
                isSelected = pagerIndicatorState.pagerState.currentPage == index,
            )
        }
    }
}

@Composable
public fun rememberPagerIndicatorState(pagerState: PagerState): PagerIndicatorState {
    // No remember key is given, so this value outlives any change of pagerState.
    val previousPage: MutableState<Int> = remember { mutableStateOf(0) }
    return PagerIndicatorState(pagerState = pagerState, previousPage = previousPage)
}
