/*
 * Records tab composables during the builder call without drawing them. `TabRow` emits them
 * afterwards, and each tab's selected state and click index are fixed when it is registered.
 */
package eu.welsalor.mobile.designsystem.components.tabs

import androidx.compose.runtime.Composable

internal class TabsScopeImpl(
    private val selectedTabIndex: Int,
    private val onItemClicked: (index: Int) -> Unit
) : TabsScope {

    private val tabItems = mutableListOf<@Composable () -> Unit>()

    val tabItemContents: List<@Composable () -> Unit>
        get() = tabItems

    override fun tabItem(text: String, icon: TabIcon, badge: Int?, isEnabled: Boolean) {
        // Takes the list size before adding, so the first call gets 0 and the third gets 2,
        // matching the row order and the index passed to the click callback.
        val tabIndex = tabItems.size
        tabItems += @Composable {
            TabItem(
                text = text,
                selected = selectedTabIndex == tabIndex,
                onClick = { onItemClicked(tabIndex) },
                icon = icon,
                badge = badge,
                enabled = isEnabled
            )
        }
    }
}
