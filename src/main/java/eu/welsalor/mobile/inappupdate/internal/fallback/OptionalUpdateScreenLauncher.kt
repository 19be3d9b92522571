/*
 * Shows the optional update dialog over the top activity. Inside the given coroutine scope it
 * waits for a FragmentActivity that is at least STARTED, then adds the dialog to that activity's
 * fragment manager.
 */
package eu.welsalor.mobile.inappupdate.internal.fallback

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OptionalUpdateScreenLauncher(
    private val topActivityHolder: TopActivityHolder<Activity>,
    private val coroutineScope: CoroutineScope,
) {
    fun launch() {
        coroutineScope.launch {
            val dialog = OptionalUpdateDialogFragment()
            val activity = topActivityHolder.awaitActivity(
                Lifecycle.State.STARTED,
                FragmentActivity::class
            ) as FragmentActivity
            // The class name serves as the fragment tag, so the dialog can be found with
            // findFragmentByTag.
            dialog.show(
                activity.supportFragmentManager,
                OptionalUpdateDialogFragment::class.java.name
            )
        }
    }
}
