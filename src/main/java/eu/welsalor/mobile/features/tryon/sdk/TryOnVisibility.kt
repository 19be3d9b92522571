/*
 * Holds one visibility flag as a StateFlow that starts hidden (false). Setters write it and
 * providers observe it. Repeating the current value does not notify collectors again.
 */
package eu.welsalor.mobile.features.tryon.sdk

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TryOnVisibility : VisibilityProvider, VisibilitySetter {
    private val mutableVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val visibility: StateFlow<Boolean> = mutableVisible

    override fun setVisible(isVisible: Boolean) {
        mutableVisible.value = isVisible
    }
}
