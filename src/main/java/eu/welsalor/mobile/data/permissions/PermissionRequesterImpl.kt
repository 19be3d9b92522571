/*
 * Turns a runtime permission request, launched from a fragment, into one suspending call that
 * returns a domain permission result. checkPermission stores the coroutine continuation and the
 * requested permission, launches the launcher registered at construction, and suspends. The
 * launcher's callback maps the system outcome to Granted or Denied with a reason, clears the
 * stored state and resumes the caller. Only one request may be in flight at a time, and every
 * result is written to the status provider's cache, which also answers when the system request
 * comes back cancelled.
 */
package eu.welsalor.mobile.data.permissions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import eu.welsalor.mobile.domain.data.permissions.PermissionChecker
import eu.welsalor.mobile.domain.data.permissions.PermissionType
import eu.welsalor.mobile.domain.model.permissions.PermissionResult as DomainPermissionResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class PermissionRequesterImpl(
    private val permissionChecker: PermissionStatusProviderImpl,
    private val fragment: Fragment,
) : PermissionChecker {
    /**
     * A non-null value marks a request in flight; it is always set and cleared together with
     * pendingPermission.
     */
    private var pendingContinuation: CancellableContinuation<DomainPermissionResult>? = null
    private var pendingPermission: PermissionType? = null

    /**
     * Registered once while the object is built, because registerForActivityResult must be called
     * early in the fragment's lifecycle, so this class must be created at that point too.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(RequestPermissionsContract()) { systemResult ->
            onPermissionResult(systemResult)
        }

    override suspend fun checkPermission(permission: PermissionType): DomainPermissionResult {
        val result =
            suspendCancellableCoroutine<DomainPermissionResult> { continuation ->
                check(pendingContinuation == null) { "Another permission request is in progress" }
                // State is stored before launch so the callback can find the continuation and
                // permission when the result arrives; a second concurrent call fails the check
                // above instead of overwriting them.
                pendingContinuation = continuation
                pendingPermission = permission
                permissionLauncher.launch(permission.permissionName)
                // Clearing on cancellation lets a later request pass the check; a system result
                // that arrives afterwards finds no continuation and is ignored.
                continuation.invokeOnCancellation {
                    clearPending()
                }
            }
        // Runs after resume for every outcome, so a Cancelled result, which is itself read from
        // the cache, is stored back unchanged.
        permissionChecker.cacheState(permission, result)
        return result
    }

    private fun onPermissionResult(systemResult: SystemResult) {
        val continuation = pendingContinuation
        if (continuation != null) {
            val permission = requireNotNull(pendingPermission)
            val result =
                when (systemResult) {
                    is SystemResult.Success -> {
                        val denialReason =
                            if (systemResult.granted) {
                                null
                            } else {
                                // After a denial, a true rationale flag means the user can still
                                // be asked again; false is treated as a permanent denial.
                                if (fragment.shouldShowRequestPermissionRationale(permission.permissionName)) {
                                    DomainPermissionResult.Denied.DenialReason.ShouldShowRationale
                                } else {
                                    DomainPermissionResult.Denied.DenialReason.Permanently
                                }
                            }
                        denialReason?.let { reason ->
                            DomainPermissionResult.Denied(reason)
                        } ?: DomainPermissionResult.Granted
                    }

                    // With no answer from the system, the last cached state for this permission
                    // stands in as the result.
                    SystemResult.Cancelled ->
                        permissionChecker.getCachedState(permission)
                }
            // Cleared before resuming so that a caller that immediately calls checkPermission
            // again does not fail the in-progress check.
            clearPending()
            continuation.resume(result)
        }
    }

    private fun clearPending() {
        pendingContinuation = null
        pendingPermission = null
    }

    private sealed interface SystemResult {
        data class Success(
            val granted: Boolean,
        ) : SystemResult

        object Cancelled : SystemResult
    }

    /**
     * Asks for a single permission, but builds the multiple-permissions request intent with a
     * one-element array.
     */
    private class RequestPermissionsContract : ActivityResultContract<String, SystemResult>() {
        override fun createIntent(
            context: Context,
            input: String,
        ): Intent = createIntentForPermissions(arrayOf(input))

        @SuppressLint("InlinedApi")
        fun createIntentForPermissions(input: Array<String>): Intent =
            Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                .putExtra(
                    ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS,
                    input,
                )

        override fun getSynchronousResult(
            context: Context,
            input: String,
        ): SynchronousResult<SystemResult>? {
            val granted = ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED
            // Only short-circuits when the permission is already held: granted gives Success(true)
            // with no UI, while not granted returns null, so the system request is shown.
            return granted.takeIf { it }?.let { SynchronousResult(SystemResult.Success(it)) }
        }

        override fun parseResult(
            resultCode: Int,
            intent: Intent?,
        ): SystemResult {
            // Any result code other than OK, such as the request being dismissed, is reported as
            // Cancelled.
            if (resultCode != Activity.RESULT_OK) {
                return SystemResult.Cancelled
            }

            val grantResults =
                intent
                    ?.getIntArrayExtra(
                        ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS,
                    )
                    ?: return SystemResult.Cancelled

            // With one permission in the array, this is just whether it was granted; an empty
            // array yields Success(false), which becomes a denial.
            val granted = grantResults.any { it == PackageManager.PERMISSION_GRANTED }
            return SystemResult.Success(granted)
        }
    }
}
