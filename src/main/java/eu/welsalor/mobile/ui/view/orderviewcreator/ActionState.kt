/*
 * An action is either enabled, carrying its click handler, or disabled.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator

sealed interface ActionState {
    class EnabledState(val onClick: () -> Unit) : ActionState
    data object DisabledState : ActionState
}
