/*
 * Hosts the Compose preference settings screen in a Hilt entry-point fragment whose view is built
 * by composeView. It takes no arguments and gives callers no completion signal; newInstance only
 * calls the constructor.
 */
package eu.welsalor.mobile.features.userpreferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.userpreferences.compose.UserPreferencesSettingsScreen
import eu.welsalor.mobile.ui.design.compose.utils.composeView

@AndroidEntryPoint
class UserPreferencesSettingsFragment : Hilt_UserPreferencesSettingsFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = composeView {
        UserPreferencesSettingsScreen()
    }

    companion object {
        fun newInstance() = UserPreferencesSettingsFragment()
    }
}
