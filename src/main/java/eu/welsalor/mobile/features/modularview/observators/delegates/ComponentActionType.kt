/*
 * Two singleton action types; a when over them needs no else branch.
 */
package eu.welsalor.mobile.features.modularview.observators.delegates

sealed interface ComponentActionType {
    object EmptyActionType : ComponentActionType
    object DefaultActionType : ComponentActionType
}
