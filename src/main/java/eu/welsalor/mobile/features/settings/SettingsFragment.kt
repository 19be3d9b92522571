/*
 * Hosts the settings screen in a Compose view inside a Hilt-injected fragment. Taps on setting
 * actions go to the injected SettingsActionsHandler inside a coroutine tied to the view lifecycle.
 * The referral-code callback only triggers the activity's back navigation.
 */
package eu.welsalor.mobile.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment() {
  @Inject internal lateinit var settingsActionsHandler: SettingsActionsHandler

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return composeView {
      SettingsScreen(
        navigator =
          object : SettingsActionsListener {
            override fun onItemClick(item: SettingsItem.SettingsAction) {
              // Launching in viewLifecycleOwner's scope cancels the suspend handler if the
              // fragment's view is destroyed while it runs.
              viewLifecycleOwner.lifecycleScope.launch {
                settingsActionsHandler.handle(item)
              }
            }

            override fun onReferralCode() {
              requireActivity().onBackPressed()
            }
          }
      )
    }
  }

  companion object {
    fun newInstance() = SettingsFragment()
  }
}
