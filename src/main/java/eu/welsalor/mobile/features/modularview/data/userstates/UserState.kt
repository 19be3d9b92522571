/*
 * Sealed root for user states; its subtypes must stay in this package and module.
 */
package eu.welsalor.mobile.features.modularview.data.userstates

sealed interface UserState {

    object LoggedOut : UserState
}
