package eu.welsalor.mobile.ui.compose.pagerindicator

/**
 * Keeps information about a pager swipe.
 */
enum class PagerDirection {
    /**
     * Chooses which end a PageIndicator fill grows from or shrinks toward.
     */
    Left,
    Right,
}
