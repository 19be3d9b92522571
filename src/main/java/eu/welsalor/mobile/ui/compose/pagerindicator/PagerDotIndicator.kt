/*
 * Lays out one PageDotIndicator per page of the pager held by pagerIndicatorState in a horizontal
 * row. The dot whose index equals the current page is marked as selected.
 */
package eu.welsalor.mobile.ui.compose.pagerindicator

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.ui.design.compose.CccTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerDotIndicator(
    modifier: Modifier = Modifier,
    pagerIndicatorState: PagerIndicatorState,
    spacing: Dp = 5.dp,
    dotSize: Dp = 5.dp,
    selectedColor: Color = CccTheme.dsColors.primary,
    unselectedColor: Color = CccTheme.dsColors.primary.copy(alpha = 0.4f),
) {
    // wrapContentWidth keeps the row as narrow as its dots. Five pages at the defaults take 5 × 5
    // dp for the dots, plus 4 × 5 dp for the gaps, plus 2 dp for the selected dot, which is 47 dp.
    // Vertical centring keeps the smaller dots level with the bigger selected one.
    Row(
        modifier = modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(pagerIndicatorState.pagerState.pageCount) { index ->
            val isSelected = pagerIndicatorState.pagerState.currentPage == index
            PageDotIndicator(
                activeColor = selectedColor,
                inactiveColor = unselectedColor,
                size = dotSize,
                isSelected = isSelected,
            )
        }
    }
}
