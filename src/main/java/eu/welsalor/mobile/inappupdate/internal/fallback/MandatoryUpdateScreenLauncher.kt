/*
 * Replaces the app's visible activities with the mandatory update screen. The work runs in the
 * given coroutine scope, so launch() returns at once and acts only after an activity is at least
 * STARTED.
 */
package eu.welsalor.mobile.inappupdate.internal.fallback

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import eu.welsalor.mobile.utils.android.context.createActivityIntent
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MandatoryUpdateScreenLauncher(
    private val topActivityHolder: TopActivityHolder<Activity>,
    private val coroutineScope: CoroutineScope,
) {
    fun launch() {
        coroutineScope.launch {
            val activity = topActivityHolder.awaitActivity(Lifecycle.State.STARTED, Activity::class)
            if (activity !is MandatoryUpdateActivity) {
                // finishAffinity closes this activity and those below it with the same affinity,
                // so the update screen starts without them behind it in this task.
                activity.finishAffinity()
                activity.startActivity(
                    activity.createActivityIntent(MandatoryUpdateActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                )
            }
        }
    }
}
