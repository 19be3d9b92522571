/*
 * Replaces the fragment in the activity's container in one transaction, optionally with a
 * shared-element transition and a back stack entry.
 */
package eu.welsalor.mobile.usecase.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import eu.welsalor.mobile.IdResources

private val containerId = IdResources.fragmentContainer

internal fun FragmentActivity.openFragment(
    tag: String?,
    fragment: Fragment,
    addToBackStack: Boolean = true,
    sharedElement: SharedElement? = null
) {
    // Waits until the activity is resumed, so the commit does not run while the activity is
    // stopped and its state may be saved.
    lifecycleScope.launchWhenResumed {
        supportFragmentManager.commit {
            if (sharedElement != null) {
                addSharedElement(sharedElement.view, sharedElement.key)
            }
            replace(containerId, fragment, tag)
            if (addToBackStack) {
                addToBackStack(tag)
            }
        }
    }
}
