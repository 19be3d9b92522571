/*
 * Implements ProcessRestarter by handing the activity class to RestartService, which kills the
 * processes and relaunches.
 */
package eu.welsalor.mobile.features.processhelper.internal

import android.app.Activity
import android.content.Context
import eu.welsalor.mobile.features.processhelper.ProcessRestarter

internal class RestartServiceLauncher : ProcessRestarter {

    override fun <T : Activity> restartAndLaunch(context: Context, launchActivity: Class<T>) {
        val intent = RestartService.createIntent(context, launchActivity)
        // This returns once the service is queued, and the restart runs later in the service.
        context.startService(intent)
    }
}
