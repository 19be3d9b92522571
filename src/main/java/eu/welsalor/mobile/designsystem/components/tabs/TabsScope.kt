/*
 * Receiver of the `Tabs` builder; each `tabItem` call adds one tab, in order.
 */
package eu.welsalor.mobile.designsystem.components.tabs

public interface TabsScope {

    public fun tabItem(
        text: String,
        icon: TabIcon = TabIcon.None,
        badge: Int? = null,
        isEnabled: Boolean = true,
    )
}
