package eu.welsalor.mobile.inappupdate.internal

import android.app.Activity
import androidx.lifecycle.Lifecycle
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlinx.coroutines.launch

internal class ScreensCloser(
    private val topActivityHolder: TopActivityHolder<Activity>,
) {

    // Waits for a started top activity, then finishes it together with the activities below it.
    fun closeAll() {
        topActivityHolder.coroutineScope.launch {
            // Suspends until some activity is at least STARTED, so closing waits instead of being
            // skipped while nothing is visible.
            val activity = topActivityHolder.awaitActivity(Lifecycle.State.STARTED, Activity::class)
            activity.finishAffinity()
        }
    }
}
