package eu.welsalor.mobile.designsystem.components.tabs.view

import eu.welsalor.mobile.designsystem.components.tabs.TabIcon

/**
 * Represents a single tab in a tab component.
 *
 * @param text text that is rendered in the tab.
 * @param icon the icon that is painted to the tab. Defaults to [TabIcon.None].
 * @param badge optional numerical badge of the tab.
 * @param isEnabled whether the tab item can be interacted with.
 */
data class Tab(
    val text: String,
    val icon: TabIcon = TabIcon.None,
    val badge: Int? = null,
    val isEnabled: Boolean = true
)
