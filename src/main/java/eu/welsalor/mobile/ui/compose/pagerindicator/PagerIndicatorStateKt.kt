package eu.welsalor.mobile.ui.compose.pagerindicator

// Right when the current page is ahead of the last synced page.
public val PagerIndicatorState.direction: PagerDirection
    get() = if (previousPage.value < pagerState.currentPage) PagerDirection.Right
    else PagerDirection.Left

/**
 * Example: with previous 2, current 3 gives Right, and current 2 gives Left.
 */
public fun PagerIndicatorState.synchPreviousPage() {
    this.previousPage.value = this.pagerState.currentPage
}
