/*
 * Wraps a Compose FocusManager, forwarding moveFocus and clearFocus to it unchanged, and adds a
 * mutable clearRequested flag that the focus modifiers set and read.
 */
package eu.welsalor.mobile.ui.design.compose.focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class CccFocusManager(
    private val focusManager: FocusManager
) : FocusManager {

    // True while an element using onFocusChangedWithGlobalManager is focused.
    var clearRequested: Boolean = false

    override fun moveFocus(focusDirection: FocusDirection): Boolean {
        return focusManager.moveFocus(focusDirection)
    }

    override fun clearFocus(force: Boolean) {
        focusManager.clearFocus(force)
    }
}
