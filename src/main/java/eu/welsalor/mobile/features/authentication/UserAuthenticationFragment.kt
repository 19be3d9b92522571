package eu.welsalor.mobile.features.authentication

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.authentication.databinding.AuthenticationActivityBinding
import eu.welsalor.mobile.navigation.domain.usecase.CancelAuthentication
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject

@AndroidEntryPoint
class UserAuthenticationFragment :
    Hilt_UserAuthenticationFragment(R.layout.authentication_activity) {

    internal lateinit var userAuthenticatorNavigator: AuthenticationNavigator
        @Inject set

    lateinit var cancelAuthenticationScreen: CancelAuthentication
        @Inject set

    private val binding by lifecycleViewBinding(AuthenticationActivityBinding::bind)

    private val viewModel: UserAuthenticationViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attached here and detached in onDetach, so the navigator only holds this fragment while
        // it is attached.
        userAuthenticatorNavigator.attach(this)

        // The callback starts enabled, so back presses go to the view model. It is
        // tied to this fragment's lifecycle.
        registerBackCallback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = requireArguments()
        // The typed getParcelable is only available from API 33. Older versions cast the untyped
        // result.
        val launchType = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(KEY_LAUNCH_TYPE, UserAuthenticationLaunchType::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>(KEY_LAUNCH_TYPE) as? UserAuthenticationLaunchType
        }

        // Throws if the argument is missing or of another type. Creating the fragment through
        // newInstance always sets it. On recreation the child screens are restored, so it runs on
        // the first onCreate only.
        if (savedInstanceState == null) viewModel.startAuthentication(launchType!!)
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            viewModel.navigateBack()
        }
    }

    override fun onDetach() {
        userAuthenticatorNavigator.detach()

        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        installWindowInsetsListener()
    }

    private fun installWindowInsetsListener() {
        // Consumes all insets instead of passing them on
        binding.contentLayout.setOnApplyWindowInsetsListener { _, _ ->
            WindowInsetsCompat.CONSUMED.toWindowInsets()!!
        }
    }

    fun cancelAuthentication() {
        cancelAuthenticationScreen.cancel()
    }

    companion object {

        val TAG: String = UserAuthenticationFragment::class.java.name

        private const val KEY_LAUNCH_TYPE = "LAUNCH_TYPE"

        /**
         * Use this instead of the constructor, because onCreate requires the launch type argument.
         */
        fun newInstance(launchType: UserAuthenticationLaunchType) =
            UserAuthenticationFragment().withArguments(KEY_LAUNCH_TYPE to launchType)
    }
}
