package eu.welsalor.mobile.designsystem.components.tabs.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import eu.welsalor.mobile.designsystem.components.tabs.Tabs
import eu.welsalor.mobile.ui.design.compose.CccTheme

/**
 * Defines a view that renders tab component. Tab component interaction
 * callback can be set and state can be modified directly via setting
 * field optional values and selected tab index respectively.
 *
 * @param context the Context the view is running in, through which it can
 *                access the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * This value may be null.
 * @param defStyleAttr An attribute in the current theme that contains a
 * reference to a style resource that supplies default values for
 * the view. Can be 0 to not look for defaults.
*/
class TabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Tab item interaction callback. The lambda receives the index
     * of the tab item the interaction targeted.
     */
    var onTabSelected: (Int) -> Unit by mutableStateOf<(Int) -> Unit>({})

    /**
     * Index of the currently active tab.
     */
    var selectedTabIndex: Int by mutableIntStateOf(0)

    /**
     * Tab items that are rendered by the tab view. This must be
     * modified so that the view picks up the changes.
     */
    var tabItems: List<Tab> by mutableStateOf(emptyList())

    init {
        // The composition is disposed when the view leaves the window, or, inside a pooling
        // container, only once it is released from the pool, so recycled rows keep their
        // composition.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
        )
    }

    @Composable
    override fun Content() {
        CccTheme {
            // Reading these state-backed properties here means that assigning a new value to any
            // of them recomposes the tabs. Replacing the list triggers this, but mutating a list
            // in place does not.
            Tabs(
                onTabSelected = onTabSelected,
                selectedTabIndex = selectedTabIndex,
            ) {
                // Destructuring follows the order of the properties in Tab, so reordering them
                // would silently pass values to the wrong arguments.
                tabItems.forEach { (text, icon, badgeCount, enabled) ->
                    tabItem(
                        text = text,
                        icon = icon,
                        badge = badgeCount,
                        isEnabled = enabled
                    )
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        createComposition()
    }
}
