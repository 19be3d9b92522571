/*
 * Opens or closes the maintenance screen over whichever activity is on top. open starts a
 * coroutine in the holder's scope that waits for a started activity and then launches
 * MaintenanceActivity. closeMaintenance cancels any pending launch and finishes the maintenance
 * activity if it is on top. Both share openJob, so only one launch can be pending at a time.
 */
package eu.welsalor.mobile.maintenance

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import eu.welsalor.mobile.maintenance.internal.MaintenanceActivity
import eu.welsalor.mobile.utils.android.context.createActivityIntent
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class MaintenanceController(
    private val topActivityHolder: TopActivityHolder<Activity>
) {
    private var openJob: Job? = null

    fun open() {
        // Cancelling an earlier pending launch keeps repeated calls from stacking up waiting
        // coroutines.
        openJob?.cancel()
        openJob = topActivityHolder.coroutineScope.launch {
            val activity = topActivityHolder.awaitActivity(Lifecycle.State.STARTED, Activity::class)
            val intent = activity.createActivityIntent(MaintenanceActivity::class.java).apply {
                // Together these flags reuse an existing MaintenanceActivity in the task instead
                // of stacking a second one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            activity.startActivity(intent)
        }
    }

    fun closeMaintenance() {
        // Cancelling first keeps a launch that is still waiting from opening the screen after it
        // was closed.
        openJob?.cancel()
        openJob = null
        (topActivityHolder.topActivity as? MaintenanceActivity)?.finish()
    }
}
