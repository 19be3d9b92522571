/*
 * Closes app screens by waiting, in the holder's coroutine scope, for a top activity that is at
 * least STARTED, then finishing either its whole affinity stack or only that activity.
 */
package eu.welsalor.mobile.maintenance.internal

import android.app.Activity
import androidx.lifecycle.Lifecycle
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlinx.coroutines.launch

internal class ScreensCloser(
    private val topActivityHolder: TopActivityHolder<Activity>,
) {
    /**
     * Returns at once. finishAffinity also finishes the activities below the awaited one that
     * share its task affinity.
     */
    fun closeAll() {
        topActivityHolder.coroutineScope.launch {
            topActivityHolder
                .awaitActivity(
                    stateAtLeast = Lifecycle.State.STARTED,
                    kClass = Activity::class,
                )
                .finishAffinity()
        }
    }

    /**
     * Finishes only the awaited top activity and leaves the rest of the task in place.
     */
    fun closeContainer() {
        topActivityHolder.coroutineScope.launch {
            topActivityHolder
                .awaitActivity(
                    stateAtLeast = Lifecycle.State.STARTED,
                    kClass = Activity::class,
                )
                .finish()
        }
    }
}
