/*
 * Common base for modular view components that holds background colour, vertical spacings and
 * visibility, combining an observed flow with a local flag into one visibility flow.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.features.modularview.data.mapper.FlowObserver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

sealed class ModularComponent: FlowObserver {
    var componentBackgroundColor: Color.Custom? = null

    /**
     * Defaults to a single spacing of 24; the setter checks that every height is zero or more, and
     * an empty list passes.
     */
    var spacings: List<Spacing> = listOf(Spacing(24f))
        set(value) {
            for (spacing in value) {
                require(spacing.height >= 0f) { "Custom spacing height must be >=0" }
            }
            field = value
        }
    /**
     * Stays true until observeFlow replaces it, so by default only setVisible decides visibility.
     */
    private var sourceVisibilityFlow: Flow<Boolean> = flowOf(true)

    private val visibility = MutableStateFlow(true)

    /**
     * visibilityFlow builds a new combine on each read, so observeFlow must run before the flow is
     * read; earlier readers keep the old source.
     */
    override fun observeFlow(flow: Flow<Boolean>) {
        sourceVisibilityFlow = flow
    }

    // Visible only while both the observed flow and the local flag are true.
    val visibilityFlow: Flow<Boolean>
        get() = combine(sourceVisibilityFlow, visibility) { a, b ->
            return@combine a && b
        }

    fun setVisible(isVisible: Boolean) {
        visibility.value = isVisible
    }
}

/**
 * Sets the component background colour and hands back the same component.
 */
fun <T : ModularComponent> T.withColor(color: Color.Custom?): T = apply { this.componentBackgroundColor = color }
