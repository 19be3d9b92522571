/*
 * Lifecycle observer that runs its action on the second onResume it receives, then unregisters
 * itself.
 */
package eu.welsalor.mobile.platform.impl.share

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class OneShotObserver(
    private val action: () -> Unit,
) : DefaultLifecycleObserver {

    // The first resume happens right after registering and is skipped
    private var firstResume: Boolean = true

    override fun onResume(owner: LifecycleOwner) {
        if (firstResume) {
            firstResume = false
        } else {
            action()
            // Removing itself inside the callback keeps every later resume from repeating the
            // action.
            owner.lifecycle.removeObserver(this)
        }
    }
}
