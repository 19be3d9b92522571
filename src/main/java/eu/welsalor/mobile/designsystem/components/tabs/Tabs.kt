/*
 * Wraps the Material3 tab row in design-system styling. Both public `Tabs` overloads feed into
 * `TabRow`, which applies theme colors, removes the divider and draws a 1dp indicator. The
 * caller's builder lambda fills a `TabsScopeImpl`, and the tabs it records are then emitted in the
 * order they were declared.
 */
package eu.welsalor.mobile.designsystem.components.tabs

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.ui.design.compose.CccTheme
import kotlinx.coroutines.launch

/**
 * The caller owns the selection: the index comes in, and clicks go back out through
 * `onTabSelected`.
 */
@Composable
public fun Tabs(
    modifier: Modifier = Modifier,
    onTabSelected: (Int) -> Unit,
    selectedTabIndex: Int,
    content: TabsScope.() -> Unit
): Unit = TabRow(modifier, selectedTabIndex, onTabSelected, content)

@Composable
public fun Tabs(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    content: TabsScope.() -> Unit
) {
    // The coroutine scope is tied to the composition, so a click-started page animation is
    // cancelled if the tabs leave it. The highlight follows `pagerState.currentPage`, not the
    // click itself.
    val scope = rememberCoroutineScope()
    TabRow(modifier, pagerState.currentPage, { scope.launch { pagerState.animateScrollToPage(it) } }, content)
}

@Composable
private fun TabRow(
    modifier: Modifier,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    content: TabsScope.() -> Unit
) {
    androidx.compose.material3.TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = CccTheme.dsColors.surfacePrimary,
        contentColor = CccTheme.dsColors.textPrimary,
        indicator = { tabPositions ->
            TabIndicator(tabPositions, selectedTabIndex)
        },
        divider = {}
    ) {
        // A fresh scope is built each time this content runs, so the tab list is rebuilt from
        // `content`, and tab i is the i-th `tabItem` call.
        val scope = TabsScopeImpl(selectedTabIndex, onTabSelected)
        scope.content()
        scope.tabItemContents.forEach { it() }
    }
}

@Composable
private fun TabIndicator(
    tabPositions: List<TabPosition>,
    selectedTabIndex: Int
) {
    // With no tabs there is nothing to draw; the lookup below expects `selectedTabIndex` within
    // `tabPositions`.
    if (tabPositions.isEmpty()) return
    val currentTabPosition = tabPositions[selectedTabIndex]
    // Thin 1dp line placed under the selected tab
    with(TabRowDefaults) {
        SecondaryIndicator(
            Modifier.tabIndicatorOffset(currentTabPosition),
            1.dp,
            CccTheme.dsColors.textPrimary
        )
    }
}
