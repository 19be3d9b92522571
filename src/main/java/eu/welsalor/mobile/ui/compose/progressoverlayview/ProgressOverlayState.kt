/*
 * Holds overlay visibility; show and hide return new copies instead of mutating.
 */
package eu.welsalor.mobile.ui.compose.progressoverlayview

data class ProgressOverlayState(val isVisible: Boolean) {

    fun show() = copy(isVisible = true)
    fun hide() = copy(isVisible = false)
}
