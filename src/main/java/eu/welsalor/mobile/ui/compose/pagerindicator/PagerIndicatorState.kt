/*
 * Pairs a pager's state with the last synced page, and the two together give the indicator's
 * direction.
 */
package eu.welsalor.mobile.ui.compose.pagerindicator

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

public class PagerIndicatorState(
    public val pagerState: PagerState,
    public val previousPage: MutableState<Int>,
)
