package eu.welsalor.mobile.mobileservices.huawei.location

import android.content.Context
import android.content.IntentSender
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.LocationSettingsResponse
import eu.welsalor.mobile.mobileservices.core.ActivityAwaiter
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A helper that checks whether the device's location settings are satisfied for a
 * balanced-power location request.
 *
 * If the settings are not satisfied but the failure can be resolved, a resolution dialog is shown to the user
 * and the pending continuation is handed to [onResolutionStarted]. Otherwise the check completes with false.
 */
class HuaweiLocationSettingsRequest(private val context: Context, private val coroutineScope: CoroutineScope, private val awaitActivity: ActivityAwaiter) {

    /**
     * Suspends until exactly one path resumes the continuation. Once a resolution dialog starts,
     * resuming passes to the receiver of onResolutionStarted, because a second resume would throw.
     */
    suspend fun request(onResolutionStarted: (Continuation<Boolean>) -> Unit): Boolean = suspendCoroutine { continuation ->
        val locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        val locationSettingsRequestBuilder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        LocationServices.getSettingsClient(context)
            .checkLocationSettings(locationSettingsRequestBuilder.build())
            .apply {
                // Handle successful callback
                addOnSuccessListener(LocationSettingsSuccessListener(continuation))
                // Handle unsuccessful callback
                addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(exception: Exception) {
                        if (exception is ResolvableApiException) {
                            // The failure callback cannot suspend, so waiting for an Activity to
                            // host the dialog runs in a coroutine launched on coroutineScope.
                            coroutineScope.launch {
                                try {
                                    // Call the dialog on which the user can modify the location settings to start resolution.
                                    exception.startResolutionForResult(
                                        awaitActivity.awaitActivity(),
                                        10001, // request code
                                    )
                                    // This function does not resume the continuation from here on.
                                    // The receiver must resume it with the dialog outcome, or
                                    // request never returns.
                                    onResolutionStarted(continuation)
                                } catch (e: IntentSender.SendIntentException) {
                                    // Ignore the error.
                                    continuation.resume(false)
                                }
                            }
                        } else {
                            // Failures that cannot be resolved report false instead of throwing.
                            continuation.resume(false)
                        }
                    }
                })
            }
    }

    private class LocationSettingsSuccessListener(private val continuation: Continuation<Boolean>) : OnSuccessListener<LocationSettingsResponse> {
        override fun onSuccess(response: LocationSettingsResponse?) {
            // The response is not inspected; a success callback alone means the settings are
            // already satisfied.
            continuation.resume(true)
        }

    }

}
