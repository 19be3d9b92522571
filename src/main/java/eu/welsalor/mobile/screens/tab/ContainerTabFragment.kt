/*
 * Registers this tab container with the main navigator for its lifetime: it reports itself in
 * onCreate after the superclass call, and reports its removal in onDestroy before the superclass
 * tears the fragment down.
 */
package eu.welsalor.mobile.screens.tab

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.LayoutResources
import eu.welsalor.mobile.navigation.navigators.internal.MainNavigator
import javax.inject.Inject

@AndroidEntryPoint
class ContainerTabFragment : Hilt_ContainerTabFragment(LayoutResources.containerTabFragment) {

    @Inject
    internal lateinit var mainNavigator: MainNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainNavigator.onContainerCreated(createdFragment = this)
    }

    override fun onDestroy() {
        mainNavigator.onContainerDestroyed(destroyedFragment = this)
        super.onDestroy()
    }

    companion object {
        fun newInstance(): ContainerTabFragment = ContainerTabFragment()
    }
}
