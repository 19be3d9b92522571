/*
 * Pairs an isRequired flag with a CompletableDeferred that a caller can await for the
 * PermissionResult.
 */
package eu.welsalor.mobile.domain.data.permissions

import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import kotlinx.coroutines.CompletableDeferred

data class PermissionRequest(
    val isRequired: Boolean,
    val completable: CompletableDeferred<PermissionResult>
)
