/*
 * Two singleton actions; a when over them needs no else branch.
 */
package eu.welsalor.mobile.features.modularview.observators.delegates

sealed interface ComponentAction {
    object EmptyAction : ComponentAction
    object DefaultAction : ComponentAction
}
