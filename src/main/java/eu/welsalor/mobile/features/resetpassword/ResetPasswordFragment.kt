/*
 * Android fragment that hosts the reset-password Compose UI. Hilt injects it, onCreateView returns
 * a ComposeView that renders ResetPasswordRoute, and newInstance builds the fragment with the
 * token stored under the "CONFIRM_TOKEN" argument key.
 */
package eu.welsalor.mobile.features.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.userprofile.ResetPasswordToken
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import eu.welsalor.mobile.utils.android.fragment.withArguments

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        ResetPasswordRoute()
    }

    companion object {

        private val className = ResetPasswordFragment::class.java.name

        /**
         * The token may be null, and it is still put into the arguments under that key.
         */
        fun newInstance(token: ResetPasswordToken?): ResetPasswordFragment =
            ResetPasswordFragment().withArguments("CONFIRM_TOKEN" to token)

    }

}
