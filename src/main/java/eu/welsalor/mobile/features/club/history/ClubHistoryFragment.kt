/*
 * Hosts the club history UI in a Hilt-injected fragment whose view is a ComposeView showing
 * ClubHistoryRoute. Leaving the screen goes through the activity's back handling, and the
 * companion supplies the fragment tag and a factory.
 */
package eu.welsalor.mobile.features.club.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.ui.design.compose.utils.composeView

@AndroidEntryPoint
class ClubHistoryFragment : Hilt_ClubHistoryFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = composeView {
        ClubHistoryRoute(onBack = { requireActivity().onBackPressed() })
    }

    companion object {
        private val TAG: String = ClubHistoryFragment::class.java.name
        val fragmentTag get() = TAG

        fun newInstance() = ClubHistoryFragment()
    }
}
