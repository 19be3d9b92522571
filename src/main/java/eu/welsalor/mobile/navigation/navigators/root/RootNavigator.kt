/*
 * Performs root-level fragment navigation for the top activity. setUp must run first to supply the
 * container id and FragmentManager. navigateBack and openFragment each launch a coroutine on the
 * holder's scope, await an activity in the STARTED state, and only then change the back stack.
 */
package eu.welsalor.mobile.navigation.navigators.root

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.screens.main.MainFragment
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

class RootNavigator(
    private val topRootActivityHolder: TopActivityHolder<Activity>,
) {
    private lateinit var rootFragmentManager: FragmentManager

    /**
     * Delegates.notNull throws if this is read before setUp assigns it.
     */
    private var containerId: Int by Delegates.notNull()

    fun setUp(containerId: Int, fragmentManager: FragmentManager) {
        this.containerId = containerId
        rootFragmentManager = fragmentManager
    }

    fun navigateBack(result: NavigationResult?) {
        topRootActivityHolder.coroutineScope.launch {
            val activity =
                topRootActivityHolder.awaitActivity(Lifecycle.State.STARTED, Activity::class)

            // A result of PaymentClosed or OrderCompletedScreenClosed pops back to the entry named
            // MainFragment.TAG and keeps it, because flag 0 is not inclusive. Any other result,
            // including null, pops one entry.
            when (result) {
                is NavigationResult.PaymentClosed -> {
                    // remove everything except main
                    rootFragmentManager.popBackStack(MainFragment.TAG, 0)
                }

                is NavigationResult.OrderCompletedScreenClosed -> {
                    rootFragmentManager.popBackStack(MainFragment.TAG, 0)
                }

                else -> {
                    rootFragmentManager.popBackStack()
                }
            }
        }
    }

    fun openFragment(tag: String?, fragment: Fragment, shouldAddToBackStack: Boolean) {
        topRootActivityHolder.coroutineScope.launch {
            val activity =
                topRootActivityHolder.awaitActivity(Lifecycle.State.STARTED, Activity::class)

            rootFragmentManager.beginTransaction().apply {
                replace(containerId, fragment, tag)
                // The back stack entry is named by the same tag, which is the name that
                // popBackStack(MainFragment.TAG, 0) matches on.
                if (shouldAddToBackStack) addToBackStack(tag)
            }.commit()
        }
    }

}
