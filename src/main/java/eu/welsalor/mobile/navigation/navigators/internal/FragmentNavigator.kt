/*
 * Base for navigators tied to one host fragment: attach stores the fragment before the subclass
 * hook runs and detach clears it only after its hook, so both hooks can call requireFragment.
 */
package eu.welsalor.mobile.navigation.navigators.internal

import androidx.fragment.app.Fragment
import eu.welsalor.mobile.navigation.common.FragmentNavigator as NavigationFragmentManager

internal sealed class FragmentNavigator<T : Fragment> {
    protected abstract fun onAttachInternal(fragment: T)
    protected abstract fun onDetachInternal()

    private var fragment: T? = null

    fun attach(fragment: T) {
        this.fragment = fragment
        this.onAttachInternal(fragment)
    }

    fun detach() {
        this.onDetachInternal()
        this.fragment = null
    }

    protected fun requireFragment(): T = checkNotNull(fragment) { "Fragment was detached." }

    /**
     * Builds a new wrapper on each call and throws IllegalStateException once detached.
     */
    protected fun createNavigationManager() = NavigationFragmentManager(requireFragment().childFragmentManager)
}
