/*
 * Shows and hides a single shared LoaderDialog over the activity currently on top. Each request is
 * launched in the given scope and holds a mutex for its whole body, so a show and a hide never
 * interleave their checks and transactions. When a request needs a fragment manager, it first
 * suspends until a FragmentActivity is at least started.
 */
package eu.welsalor.mobile.view.loaderdialog

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LoaderManager(
    private val topActivityHolder: TopActivityHolder<Activity>,
    private val coroutineScope: CoroutineScope
) {
    private val mutex = Mutex()

    /**
     * Created on first use and reused by every show; its isAdded state decides what both show and
     * hide do.
     */
    private val dialog: DialogFragment by lazy { LoaderDialog.newInstance() }

    private fun isDialogShown(manager: FragmentManager): Boolean {
        return manager.findFragmentByTag(LoaderDialog.getTag()) != null
    }

    fun show() {
        coroutineScope.launch {
            mutex.withLock {
                if (!dialog.isAdded) {
                    val topActivity =
                        topActivityHolder
                            .awaitActivity(Lifecycle.State.STARTED, FragmentActivity::class) as FragmentActivity
                    val fragmentManager = topActivity.supportFragmentManager
                    // The tag lookup skips showing when some loader fragment, not necessarily this
                    // instance, is already present.
                    if (!isDialogShown(fragmentManager)) {
                        dialog.showNow(topActivity.supportFragmentManager, LoaderDialog.getTag())
                    }
                }
            }
        }
    }

    fun hide() {
        coroutineScope.launch {
            mutex.withLock {
                if (dialog.isAdded) {
                    dialog.dismissAllowingStateLoss()
                } else {
                    val topActivity =
                        topActivityHolder
                            .awaitActivity(Lifecycle.State.STARTED, FragmentActivity::class) as FragmentActivity
                    (topActivity.supportFragmentManager.findFragmentByTag(LoaderDialog.getTag()) as? DialogFragment)
                        ?.dismissAllowingStateLoss()
                }
            }
        }
    }
}
