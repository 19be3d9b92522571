/*
 * Builds the sign-in screen. Its boolean flags and optional infobox are read from fragment
 * arguments written by newInstance. Each field edit and button press is forwarded to
 * LoginViewModel. The view model's event, validity and loading flows are collected back into the
 * views while the view exists. onResume and onStop switch the host window's soft-input mode
 * between pan and adjust-nothing.
 */
package eu.welsalor.mobile.features.authentication.login

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import eu.welsalor.mobile.appconfig.AppConfig
import eu.welsalor.mobile.domain.model.ixlera.SignInInfoboxContent
import eu.welsalor.mobile.features.authentication.R
import eu.welsalor.mobile.features.authentication.databinding.SignInBinding
import eu.welsalor.mobile.utils.android.fragment.setHostSoftInputMode
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.addAfterTextChangedListener
import eu.welsalor.mobile.utils.view.clearFocusAfterActionDone
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoginFragment : LoginFragmentBase(R.layout.login_fragment) {

    /**
     * Must be assigned before onViewCreated, because fillTestCredentials reads it during view
     * setup and a lateinit read before assignment throws.
     */
    lateinit var appConfig: AppConfig

    private val binding: SignInBinding by lifecycleViewBinding(SignInBinding::bind)
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Each read goes back to the arguments bundle; requireArguments throws if the fragment has no
     * arguments, and a missing boolean key reads as false.
     */
    private val shouldDisplayLoginInfoHeader: Boolean
        get() = requireArguments().getBoolean(ARG_SHOULD_DISPLAY_LOGIN_INFO_HEADER)

    /**
     * Null when newInstance was given no infobox, which hides the infobox view in setupInfobox.
     */
    private val signInInfobox: SignInInfoboxContent?
        get() = requireArguments().getParcelable(ARG_SIGN_IN_INFOBOX)

    override fun onResume() {
        super.onResume()
        setHostSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onStop() {
        super.onStop()
        setHostSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    /**
     * These three flags are read again on every call rather than cached, so they always reflect
     * the arguments bundle.
     */
    private fun isGuestModeEnabled(): Boolean =
        requireArguments().getBoolean(ARG_IS_GUEST_MODE_ENABLED)

    private fun isNavigationBackEnabled(): Boolean =
        requireArguments().getBoolean(ARG_IS_NAVIGATION_BACK_ENABLED)

    private fun isRegistrationEnabled(): Boolean =
        requireArguments().getBoolean(ARG_IS_REGISTRATION_ENABLED)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan is applied whenever the fragment reaches resumed; onStop then resets the host to
        // adjust-nothing, so this mode is limited to while the login screen is showing.
        lifecycleScope.launchWhenResumed { setHostSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) }

        initView()
    }

    /**
     * The listeners push every text change into the view model, which owns the login and password
     * values used for validation.
     */
    private fun setupLoginFields() {
        with(binding) {
            emailEditText.addAfterTextChangedListener(::updateLogin)
            passwordEditText.addAfterTextChangedListener(::updatePassword)

            passwordEditText.clearFocusAfterActionDone()
        }
    }

    /**
     * Collectors run in the view lifecycle scope, so they are cancelled when the view is destroyed
     * and a recreated view starts fresh ones. The returned Job belongs to the loading collector
     * only.
     */
    private fun registerObservers(): Job =
        with(viewModel) {
            eventsFlow.onEach(::showErrorMessage).launchIn(viewLifecycleOwner.lifecycleScope)
            allFieldsValidFlow.onEach(::setLoginButtonEnabled).launchIn(viewLifecycleOwner.lifecycleScope)
            loadingFlow.onEach(::setLoading).launchIn(viewLifecycleOwner.lifecycleScope)
        }

    /**
     * The primary button is only marked as loading here; whether it is enabled comes from
     * allFieldsValidFlow in setLoginButtonEnabled.
     */
    private fun setLoading(isLoading: Boolean) =
        with(binding) {
            primaryButton.isLoading = isLoading
            emailEditText.isEnabled = !isLoading
            passwordEditText.isEnabled = !isLoading
            linkButton.isEnabled = !isLoading
        }

    /**
     * The view model is updated directly because fillTestCredentials runs before setupLoginFields
     * attaches the text listeners, so setText alone would not reach it.
     */
    private fun fillLogin(email: String) {
        binding.emailEditText.setText(email)
        updateLogin(email)
    }

    private fun fillPassword(password: String) {
        binding.passwordEditText.setText(password)
        updatePassword(password)
    }

    /**
     * Outside debug builds nothing is prefilled and the fields stay empty.
     */
    private fun fillTestCredentials() {
        if (appConfig.isDebug.not()) return

        fillLogin("test.user@mail.example")
        fillPassword("<test-password>")
    }

    /**
     * Order matters: prefilling happens before the listeners are attached, and the observers are
     * registered last, once all views are configured.
     */
    private fun initView() {
        setupInitialState()
        setupLoginFields()
        setupClickListeners()
        registerObservers()
    }

    private fun updateHeaderVisibility() {
        with(binding) {
            logoImage.isVisible = !shouldDisplayLoginInfoHeader
            titleText.isVisible = shouldDisplayLoginInfoHeader
        }
    }

    private fun setupInitialState() {
        fillTestCredentials()
        setupOptions()
        setupInfobox()
    }

    /**
     * When registration is disabled the sign-up button stays hidden, so onSignUpClick cannot be
     * triggered.
     */
    private fun setupOptions() =
        with(binding) {
            secondaryButton.isVisible = isRegistrationEnabled()
            // Passing null is how the toolbar's back button is set up when back navigation is not
            // allowed.
            if (isNavigationBackEnabled().not()) toolbar.setUpBackButton(null)
            setupToolbar()
            updateHeaderVisibility()
        }

    private fun setupClickListeners() =
        with(binding) {
            linkButton.setOnClickListener { viewModel.onForgotPasswordClick() }
            primaryButton.setOnClickListener { viewModel.onLoginClick() }
            secondaryButton.setOnClickListener { viewModel.onSignUpClick() }
        }

    /**
     * With a non-null infobox the view is shown and given its content; with null it is only
     * hidden.
     */
    private fun setupInfobox() =
        binding.infobox.let { infoboxView ->
            val infobox = signInInfobox
            infoboxView.isVisible = infobox != null
            infobox?.let(infoboxView::setContent)
        }

    private fun setupToolbar() {
        binding.toolbar.apply {
            // The guest menu is inflated only in guest mode, but the click listener below is
            // always installed.
            if (isGuestModeEnabled()) setMenu(R.menu.login_menu)
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.continue_as_guest -> {
                        viewModel.onContinueAsGuestClick()
                        true
                    }

                    else -> false
                }
            }
        }
    }

    private fun setLoginButtonEnabled(isCredentialDataValid: Boolean) {
        binding.primaryButton.isEnabled = isCredentialDataValid
    }

    /**
     * The status decides what the subtitle text shows through its own bind.
     */
    private fun showErrorMessage(loginErrorMessage: LoginStatus) =
        loginErrorMessage.bind(binding.subtitleText)

    private fun updateLogin(login: String) {
        viewModel.setLogin(login)
    }

    private fun updatePassword(password: String) {
        viewModel.setPassword(password)
    }

    companion object {
        private const val ARG_IS_REGISTRATION_ENABLED = "ARG_IS_REGISTRATION_ENABLED"
        private const val ARG_IS_GUEST_MODE_ENABLED = "ARG_IS_GUEST_MODE_ENABLED"
        private const val ARG_IS_NAVIGATION_BACK_ENABLED = "ARG_IS_NAVIGATION_BACK_ENABLED"
        private const val ARG_SHOULD_DISPLAY_LOGIN_INFO_HEADER = "ARG_SHOULD_DISPLAY_LOGIN_INFO_HEADER"
        private const val ARG_SIGN_IN_INFOBOX = "ARG_SIGN_IN_INFOBOX"

        private val className = LoginFragment::class.java.name

        fun getClassName(): String = className

        /**
         * Every argument is stored under the keys above, so the getters read back exactly these
         * values; the infobox must be parcelable to be stored and read with getParcelable.
         */
        fun newInstance(
            isRegistrationEnabled: Boolean,
            isGuestModeEnabled: Boolean,
            isNavigationBackEnabled: Boolean,
            shouldDisplayLoginInfoHeader: Boolean,
            signInInfobox: SignInInfoboxContent?,
        ): LoginFragment =
            LoginFragment().withArguments(
                ARG_IS_REGISTRATION_ENABLED to isRegistrationEnabled,
                ARG_IS_GUEST_MODE_ENABLED to isGuestModeEnabled,
                ARG_IS_NAVIGATION_BACK_ENABLED to isNavigationBackEnabled,
                ARG_SHOULD_DISPLAY_LOGIN_INFO_HEADER to shouldDisplayLoginInfoHeader,
                ARG_SIGN_IN_INFOBOX to signInInfobox,
            )
    }
}
