/*
 * Shows a new MainFragment, tagged by its class name, in the activity's container with a back
 * stack entry.
 */
package eu.welsalor.mobile.usecase.navigation

import androidx.fragment.app.FragmentActivity
import eu.welsalor.mobile.screens.main.MainFragment

class MainNavigator(private val activity: FragmentActivity) {

    fun openMainScreen() {
        activity.openFragment(MainFragment.className, MainFragment.newInstance())
    }
}
