/*
 * Reports only resume: each onFragmentResumed becomes an ON_RESUME event carrying the fragment's
 * runtime class. The event goes straight to onEvent.
 */
package eu.welsalor.mobile.libraries.utils.android.fragmentlifecycleobserver

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

internal class FragmentResumedCallback(val onEvent: (FragmentLifecycleEvent) -> Unit) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fragmentManager: FragmentManager, fragment: Fragment) {
        onEvent(FragmentLifecycleEvent(Lifecycle.Event.ON_RESUME, fragment.javaClass))
    }
}
