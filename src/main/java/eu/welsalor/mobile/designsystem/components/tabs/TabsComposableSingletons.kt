/*
 * Holds composable lambdas that show the Tabs component in four configurations. The three static
 * samples each keep a remembered selected index that starts at 2. Each passes that index as
 * selectedTabIndex and stores whatever onTabSelected reports, so a tap updates the state and the
 * next recomposition redraws the selection. The pager sample instead creates one PagerState and
 * gives it to both Tabs and HorizontalPager, so the tab row and the pages follow the same page
 * position. Each sample lists three tabItem calls, one of them disabled and one with a badge of
 * 99.
 */
package eu.welsalor.mobile.designsystem.components.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.R

// Sample content for the tab components: plain, leading-icon, top-icon and pager-driven tabs.
internal object TabsComposableSingletons {

    val emptyContent: @Composable () -> Unit = {
    }

    /**
     * Text-only tabs. mutableIntStateOf holds the index as a primitive Int, and the by delegate
     * lets the onTabSelected lambda assign it directly.
     */
    val plainTabsSample: @Composable () -> Unit = {
        var selectedIndex by remember { mutableIntStateOf(2) }
        Tabs(
            selectedTabIndex = selectedIndex,
            onTabSelected = { selectedIndex = it },
            content = {
                tabItem("Klub CCC")
                tabItem(
                    text = "Moje dane",
                    isEnabled = false,
                )
                tabItem(
                    text = "Ustawienia",
                    badge = 99,
                )
            },
        )
    }

    /**
     * Uses the same state round trip as plainTabsSample, but every tab carries a TabIcon.Leading,
     * including the disabled and badged ones.
     */
    val leadingIconTabsSample: @Composable () -> Unit = {
        var selectedIndex by remember { mutableIntStateOf(2) }
        Tabs(
            selectedTabIndex = selectedIndex,
            onTabSelected = { selectedIndex = it },
            content = {
                tabItem(
                    text = "Klub CCC",
                    icon = TabIcon.Leading(
                        icon = R.drawable.ic_system_l,
                    ),
                )
                tabItem(
                    text = "Moje dane",
                    icon = TabIcon.Leading(
                        icon = R.drawable.ic_system_c,
                    ),
                    isEnabled = false,
                )
                tabItem(
                    text = "Ustawienia",
                    badge = 99,
                    icon = TabIcon.Leading(
                        icon = R.drawable.ic_system_x,
                    ),
                )
            },
        )
    }

    /**
     * Mirrors leadingIconTabsSample with TabIcon.Top, whose resource field is named iconRes rather
     * than icon.
     */
    val topIconTabsSample: @Composable () -> Unit = {
        var selectedIndex by remember { mutableIntStateOf(2) }
        Tabs(
            selectedTabIndex = selectedIndex,
            onTabSelected = { selectedIndex = it },
            content = {
                tabItem(
                    text = "Klub CCC",
                    icon = TabIcon.Top(
                        iconRes = R.drawable.ic_system_l,
                    ),
                )
                tabItem(
                    text = "Moje dane",
                    icon = TabIcon.Top(
                        iconRes = R.drawable.ic_system_c,
                    ),
                    isEnabled = false,
                )
                tabItem(
                    text = "Ustawienia",
                    badge = 99,
                    icon = TabIcon.Top(
                        iconRes = R.drawable.ic_system_x,
                    ),
                )
            },
        )
    }

    /**
     * The PagerScope receiver lets this lambda serve as HorizontalPager's pageContent. Page 1, for
     * example, renders the centred text "page index: 1", filling the height with 32 dp of padding.
     */
    val pageIndexText: @Composable PagerScope.(page: Int) -> Unit = { page ->
        Text(
            modifier = Modifier
                .fillMaxHeight()
                .padding(32.dp),
            text = "page index: $page",
            textAlign = TextAlign.Center,
        )
    }

    val pagerTabsSample: @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // pageCount returns 3, so pages run from 0 to 2 and initialPage 2 opens on the last
            // one.
            val pagerState = rememberPagerState(
                initialPage = 2,
                pageCount = { 3 },
            )
            // Passing the same pagerState here ties the tab row to the pager below instead of to a
            // separate remembered index.
            Tabs(pagerState = pagerState) {
                tabItem(text = "Klub CCC")
                tabItem(
                    text = "Moje dane",
                    isEnabled = false,
                )
                tabItem(
                    text = "Ustawienia",
                    badge = 99,
                )
            }
            // Reuses pageIndexText rather than an inline lambda, so every page renders the same index
            // text.
            HorizontalPager(
                state = pagerState,
                pageContent = TabsComposableSingletons.pageIndexText,
            )
        }
    }
}
