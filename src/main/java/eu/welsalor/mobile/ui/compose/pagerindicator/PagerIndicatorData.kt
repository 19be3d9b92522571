package eu.welsalor.mobile.ui.compose.pagerindicator

import androidx.compose.foundation.pager.PagerState

/**
 * A pager state standing for a list that is not a pager: [pageCount] pages, at [currentPage].
 */
class PagerIndicatorData(
    override val pageCount: Int,
    currentPage: Int,
) : PagerState(currentPage)
