/*
 * Error header state: Hidden shows no header, while Visible sets the close button style, the title
 * and a nullable navigation callback, and CloseButtonType maps each style to its icon drawable.
 */
package eu.welsalor.mobile.ui.view.error

import eu.welsalor.mobile.design.DrawableResources

sealed class ErrorHeaderState {
    object Hidden: ErrorHeaderState()
    data class Visible(
        val closeButtonType: CloseButtonType = CloseButtonType.Arrow,
        val title: ErrorText = ErrorText.Default,
        val navigationAction: (() -> Unit)?
    ): ErrorHeaderState()

    enum class CloseButtonType(val icon: Int) {
        Cross(DrawableResources.crossIcon),
        Arrow(DrawableResources.arrowIcon)
    }
}
