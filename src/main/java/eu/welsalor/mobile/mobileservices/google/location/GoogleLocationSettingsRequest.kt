/*
 * Checks whether the device location settings allow a balanced-power location request, and
 * suspends until a Boolean answer is known. A successful settings check resumes with true. A
 * resolvable failure waits for an activity, starts the system resolution dialog and passes the
 * continuation to showResolution, which must then resume it. Any other failure, or an intent that
 * cannot be sent, resumes with false.
 */
package eu.welsalor.mobile.mobileservices.google.location

import android.content.Context
import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.OnFailureListener
import eu.welsalor.mobile.mobileservices.core.ActivityAwaiter
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GoogleLocationSettingsRequest(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val awaitActivity: ActivityAwaiter,
) {

    suspend fun request(
        showResolution: (Continuation<Boolean>) -> Unit
    ): Boolean {
        // The caller stays suspended until one path below, or showResolution, resumes this
        // continuation; resuming it a second time throws IllegalStateException.
        return suspendCoroutine { continuation ->
            val locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)

            val task = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .let { builder -> LocationServices.getSettingsClient(context).checkLocationSettings(builder.build()) }

            task.addOnSuccessListener(SuccessListenerAdapter {
                continuation.resume(true)
            })
            task.addOnFailureListener(object : OnFailureListener {
                override fun onFailure(exception: Exception) {
                    if (exception is ResolvableApiException) {
                        // awaitActivity is a suspend call, so it runs in a coroutine on the
                        // injected scope rather than directly inside the failure listener.
                        coroutineScope.launch {
                            try {
                                val activity = awaitActivity.awaitActivity()
                                exception.startResolutionForResult(activity, REQUEST_CHECK_LOCATION_SETTINGS)
                                // The dialog's outcome comes back through the activity result
                                // under request code 10001, so resuming is left to showResolution.
                                showResolution.invoke(continuation)
                            } catch (e: IntentSender.SendIntentException) {
                                continuation.resume(false)
                            }
                        }
                    } else {
                        continuation.resume(false)
                    }
                }
            })
        }
    }

    companion object {
        // Request code to use when launching the resolution activity
        private const val REQUEST_CHECK_LOCATION_SETTINGS = 10001
    }
}
