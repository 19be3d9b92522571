/*
 * Serves runtime permission requests to suspending callers and lets only one system dialog be
 * launched at a time. requestPermission waits for a started top activity and answers at once when
 * the permission is already granted or is blocked. Otherwise it parks a CompletableDeferred in
 * pendingRequests under the mutex. The activity must forward its result to
 * onRequestPermissionsResult. That method completes every parked request for the matching request
 * code with one shared result, then opens the dialog for the next queued permission. All reads and
 * writes of the map happen while the mutex is held.
 */
package eu.welsalor.mobile.data.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import eu.welsalor.mobile.domain.data.permissions.PermissionRequest
import eu.welsalor.mobile.domain.data.permissions.PermissionRequester
import eu.welsalor.mobile.domain.data.permissions.PermissionType
import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.domain.model.permissions.PermissionResult.Denied
import eu.welsalor.mobile.domain.model.permissions.PermissionResult.Denied.DenialReason.Permanently
import eu.welsalor.mobile.domain.model.permissions.PermissionResult.Denied.DenialReason.ShouldShowRationale
import eu.welsalor.mobile.domain.model.permissions.PermissionResult.Granted
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PermissionManagerImpl(
    private val topActivityHolder: TopActivityHolder<Activity>,
) : PermissionRequester {

    private val mutex = Mutex()
    /**
     * Callers asking for the same permission share one list, so one dialog answers all of them.
     * mutableMapOf keeps insertion order, so requestNextPending picks the oldest remaining
     * permission.
     */
    private val pendingRequests = mutableMapOf<PermissionType, MutableList<PermissionRequest>>()

    override suspend fun requestPermission(permission: PermissionType, isRequired: Boolean): PermissionResult {
        val topActivity = topActivityHolder.awaitActivity(Lifecycle.State.STARTED, Activity::class)
        return when {
            permission.isGrantedOnContext(topActivity) -> Granted

            // This case applies only when isRequired is false and the system says a rationale
            // should be shown; no dialog is opened and the result is reported as Permanently
            // denied.
            permission.isBlockedForRequest(topActivity, isRequired) -> Denied(Permanently)

            else -> {
                val completable = CompletableDeferred<PermissionResult>()
                mutex.withLock {
                    // Only one system dialog at a time; further requests wait for handleResult
                    if (!hasPendingRequests()) topActivity.requestSystemPermission(permission)
                    pendingRequests.getOrPut(permission) { mutableListOf() }
                        .add(PermissionRequest(isRequired, completable))
                }
                // The wait happens after the lock is released, so onRequestPermissionsResult can
                // take the mutex and complete this deferred.
                completable.await()
            }
        }
    }

    override suspend fun onRequestPermissionsResult(
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) = mutex.withLock {
        // A requestCode that matches no pending key completes nothing, but the next queued dialog
        // is still requested.
        pendingRequests.keys
            .find { it.requestCode == requestCode }
            ?.let { permission ->
                val result = permission.toPermissionResult(grantResults, activity)

                pendingRequests
                    .remove(permission)
                    ?.forEach { request -> request.completable.complete(result) }
            }
        // If the queue is now empty, nothing is launched.
        requestNextPending(activity)
    }

    /**
     * Only index 0 is checked because each dialog asks for a single permission; an empty array
     * counts as not granted.
     */
    private fun isGranted(grantResults: IntArray) =
        grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

    private fun hasPendingRequests() = pendingRequests.isNotEmpty()

    private fun PermissionType.toPermissionResult(grantResults: IntArray, activity: Activity): PermissionResult =
        when {
            isGranted(grantResults) -> Granted

            // After a refusal, a false answer from shouldShowRequestPermissionRationale is taken
            // as permanent, and a true answer gives ShouldShowRationale.
            activity.isRationaleNotShown(this) -> Denied(Permanently)

            else -> Denied(ShouldShowRationale)
        }

    private fun Activity.requestSystemPermission(permission: PermissionType) =
        ActivityCompat.requestPermissions(this, arrayOf(permission.permissionName), permission.requestCode)

    private fun requestNextPending(activity: Activity) {
        pendingRequests.keys.firstOrNull()?.let { permission ->
            ActivityCompat.requestPermissions(activity, arrayOf(permission.permissionName), permission.requestCode)
        }
    }
}

private fun PermissionType.isBlockedForRequest(activity: Activity, isRequired: Boolean): Boolean =
    !isRequired && !activity.isRationaleNotShown(this)

private fun PermissionType.isGrantedOnContext(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED

private fun Activity.isRationaleNotShown(permission: PermissionType): Boolean =
    !ActivityCompat.shouldShowRequestPermissionRationale(this, permission.permissionName)
