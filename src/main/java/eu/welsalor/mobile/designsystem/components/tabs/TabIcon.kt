/*
 * Chooses how a tab shows an icon: none, a leading icon or a top icon.
 */
package eu.welsalor.mobile.designsystem.components.tabs

sealed interface TabIcon {

    data object None : TabIcon

    data class Leading(
        val icon: Int,
    ) : TabIcon

    data class Top(
        val iconRes: Int,
    ) : TabIcon
}
