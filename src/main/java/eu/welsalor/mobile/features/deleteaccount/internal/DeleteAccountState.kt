/*
 * Lists the three screen states the delete-account view model reports.
 */
package eu.welsalor.mobile.features.deleteaccount.internal

internal enum class DeleteAccountState {
    Content, Loading, Error
}
