package eu.welsalor.mobile.features.productdetails.model

/**
 * Either loading, or shown and either enabled or disabled.
 */
sealed interface ActionState {

    data object Loading : ActionState

    data class Visible(
        val isEnabled: Boolean
    ) : ActionState
}
