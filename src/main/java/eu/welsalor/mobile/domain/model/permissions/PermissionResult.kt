/*
 * Outcome of a permission request: granted, or denied with one of three DenialReason values.
 */
package eu.welsalor.mobile.domain.model.permissions

sealed interface PermissionResult {

    data object Granted : PermissionResult

    data class Denied(val status: DenialReason) : PermissionResult {
        enum class DenialReason {
            Unknown, ShouldShowRationale, Permanently
        }
    }
}
