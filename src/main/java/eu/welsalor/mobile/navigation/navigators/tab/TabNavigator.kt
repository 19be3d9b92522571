package eu.welsalor.mobile.navigation.navigators.tab

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import eu.welsalor.mobile.IdResources
import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.libraries.utils.flow.createSharedFlow
import eu.welsalor.mobile.navigation.common.FragmentNavigator
import eu.welsalor.mobile.navigation.common.TabFragmentFactory
import eu.welsalor.mobile.navigation.common.defaultTag
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.screens.tab.ContainerTabFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * This class is responsible for managing fragments within tab host,
 * by holding instance of FragmentManagerWrapper.
 *
 * It is possible to use this object only after setting given fragmentManagerWrapper.
 * It can be achieved by calling onTabFragmentCreated() method which set given fragmentManagerWrapper based on
 * ContainerTabFragment childFragmentManager.
 *
 * TabNavigator should be reset after detaching fragment.
 * It can be achieved by calling onTabFragmentDestroyed() method.
 *
 * This object sets fragmentManagerWrapper based on ContainerTabFragment, so TabNavigator should be bound with single
 * ContainerTabFragment during its lifecycle.
 *
 * @property tab Object to compare with given in onTabFragmentCreated and in onTabFragmentDestroyed method.
 *                  It makes sure if given ContainerTabFragment is supposed to be attached to this tab.
 * @property initialTabFragmentProvider Provider of fragment used to pass initial screen.
 */
abstract class TabNavigator(
    val tab: MainTab,
    private val initialTabFragmentProvider: TabFragmentFactory,
) {
    /**
     * Null until onTabFragmentCreated and again after onTabFragmentDestroyed. Every helper below
     * goes through getFragmentManagerWrapper, so calls outside that window throw.
     */
    private var fragmentManagerWrapper: FragmentNavigator? = null

    private val containerId: Int = IdResources.tabContainer

    /**
     * resetReplayCache below clears replayed requests, so a newly created container does not
     * handle stale ones again.
     */
    protected val requestFlow: MutableSharedFlow<NavigationRequest.Main.Tab> = createSharedFlow()

    private fun getFragmentManagerWrapper(): FragmentNavigator {
        // Throws IllegalStateException with this message while no container fragment is bound.
        return checkNotNull(fragmentManagerWrapper) {
            "FragmentManagerWrapper was detached in $tab TabNavigator."
        }
    }

    private fun handleNavigationRequest(fragment: ContainerTabFragment, tab: NavigationRequest.Main.Tab) {
        // Each request gets its own coroutine, suspended until the fragment is STARTED, so
        // fragment transactions are not run while it is stopped.
        fragment.lifecycleScope.launchWhenStarted {
            handleRequest(tab)
        }
    }

    private fun ContainerTabFragment.isNotThisTab(): Boolean {
        // A container is matched to this navigator only by its tag being equal to the tab name.
        // Containers with any other tag are ignored.
        return tag != tab.name
    }

    private fun observeRequests(fragment: ContainerTabFragment) {
        // Collection is tied to the fragment's lifecycleScope and ends when that fragment is
        // destroyed.
        requestFlow
            .onEach { request -> handleNavigationRequest(fragment, request) }
            .launchIn(fragment.lifecycleScope)
    }

    private fun stopObservingRequests() {
        // Does not cancel collectors. It only drops replayed values.
        requestFlow.resetReplayCache()
    }

    private fun showFragment(fragment: Fragment) {
        getFragmentManagerWrapper().addFragment(containerId, fragment, fragment.defaultTag())
    }

    private fun showInitialFragment() {
        // A container that already has entries keeps them rather than getting a second root
        // fragment on top.
        if (getFragmentManagerWrapper().hasBackStackEntries()) {
            // Back stack already has entries, keep them
            return
        }
        // Load tab root fragment to view
        showFragment(initialTabFragmentProvider.createTabFragment(tab))
    }

    fun isStateSaved(): Boolean {
        return getFragmentManagerWrapper().tryPopBackStack()
    }

    fun onTabFragmentCreated(createdFragment: ContainerTabFragment) {
        if (createdFragment.isNotThisTab()) return

        // Assigned first, because showInitialFragment and later requests both need the wrapper and
        // would throw without it.
        fragmentManagerWrapper = FragmentNavigator(createdFragment.childFragmentManager)
        observeRequests(createdFragment)
        showInitialFragment()
    }

    fun onTabFragmentDestroyed(destroyedFragment: ContainerTabFragment) {
        if (destroyedFragment.isNotThisTab()) return

        fragmentManagerWrapper = null
        // Protected helpers throw from here until the next matching onTabFragmentCreated.
        stopObservingRequests()
    }

    abstract fun handleRequest(request: NavigationRequest.Main.Tab)

    protected fun addFragment(fragment: Fragment) {
        getFragmentManagerWrapper().replaceWithAnimationIfChanged(containerId, fragment)
    }

    protected fun showDialog(dialogFragment: DialogFragment) {
        getFragmentManagerWrapper().showDialog(dialogFragment)
    }

    protected fun attachFragment(fragment: Fragment) {
        getFragmentManagerWrapper().replaceWithAnimation(containerId, fragment)
    }

    protected fun detachFragment(fragment: Fragment) {
        getFragmentManagerWrapper().setRootFragment(containerId, fragment)
    }

    protected fun executePendingTransactions() {
        getFragmentManagerWrapper().clearBackStack()
    }
}
