/*
 * Shows one email form for requesting a password reset, prefilled from an optional email passed to
 * newInstance. The submit button sends the typed email to the view model. Three flows from the
 * view model set the field error, the button's loading state and one-off events. A confirmation
 * event opens a dialog, and the fragment waits for its result and hands it back to the view model.
 * Back presses also go to the view model instead of popping the fragment. The back callback is
 * registered in onAttach, while the form, observers and submit listener are set up in
 * onViewCreated.
 */
package eu.welsalor.mobile.features.authentication.forgotpassword

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.authentication.R
import eu.welsalor.mobile.features.authentication.databinding.EmailFormBinding
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.common.hideKeyboard
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment(R.layout.email_form) {
    companion object {
        val LOG_TAG_NAME: String = ForgotPasswordFragment::class.java.name

        /**
         * The email is stored under ARG_EMAIL, and emailArgument reads it back with the same key.
         */
        fun newInstance(email: String) = ForgotPasswordFragment().withArguments(
            ARG_EMAIL to email,
        )

        private const val ARG_EMAIL = "ARG_EMAIL"
    }

    private val fragmentViewModel: ForgotPasswordViewModel by viewModels()
    private val viewBinding: EmailFormBinding by lifecycleViewBinding(EmailFormBinding::bind)

    /**
     * Lazy, so requireArguments() first runs when setupEmailForm reads it. A fragment created
     * without any arguments throws there, while a bundle without the key only yields null.
     */
    private val emailArgument: String? by lazy {
        requireArguments().getString(ARG_EMAIL)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is tied to this fragment as its owner, so it stops handling back presses
        // when the fragment is destroyed. While the fragment is active, it takes each back press,
        // so the screen closes only through the view model's closeScreen.
        registerBackPressCallback()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupEmailForm()
        registerObservers()
        setupSubmitButton()
    }

    private fun setupEmailForm() {
        with(viewBinding.emailForm) {
            // The form reports validity changes through setSubmitEnabled, so the submit button is
            // enabled only while the form reports a valid email.
            initialize(
                lifecycleOwner = this@ForgotPasswordFragment,
                onValidChanged = ::setSubmitEnabled,
                initialValue = emailArgument,
            )

            requestFocus()
        }
    }

    // Each flow is collected only while the view is at least started.
    private fun registerObservers() {
        // Despite its local name, this flow carries every ForgotPasswordState, not only errors;
        // None clears the field's error in showError.
        val errors = fragmentViewModel.result
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                errors.collect { error ->
                    showError(error)
                }
            }
        }

        val loadingFlow = fragmentViewModel.loading
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collect { loading ->
                    viewBinding.submitButton.isLoading = loading
                }
            }
        }

        val eventsFlow = fragmentViewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventsFlow.collect { event ->
                    when (event) {
                        ForgotPasswordEvent.ShowForgotPasswordMessageConfirmation -> launchConfirmationDialog()
                        // Hides the keyboard and moves focus from the email field to the content
                        // layout. Any other event type is ignored.
                        ForgotPasswordEvent.HideKeyboard -> focusEmailInput()
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun setupSubmitButton() {
        viewBinding.submitButton.setOnClickListener {
            // The email is read from the form at click time, so it is the current text rather than
            // the initial argument.
            fragmentViewModel.onSendReminderClick(viewBinding.emailForm.getEmail())
        }
    }

    private fun showError(error: ForgotPasswordState) {
        with(viewBinding.emailForm) {
            when (error) {
                is ForgotPasswordState.Error -> setError(error.message)
                ForgotPasswordState.None -> clearEmailError()
                // A server error has no message of its own, so a shared translated string is shown
                // instead.
                ForgotPasswordState.ServerError ->
                    setError(getViewString(TranslationStrings.serverError))
                else -> Unit
            }
        }
    }

    private fun registerBackPressCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this@ForgotPasswordFragment,
            onBackPressed = {
                this@ForgotPasswordFragment.fragmentViewModel.closeScreen()
            },
        )
    }

    private fun focusEmailInput() {
        viewBinding.root.hideKeyboard()
        viewBinding.contentLayout.requestFocus()
    }

    private fun launchConfirmationDialog(): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            val result =
                ForgotPasswordEmailSentDialog
                    .create()
                    .showAndAwait(childFragmentManager)

            when (result) {
                is ForgotPasswordEmailSentDialogResult.Cancelled -> {
                    fragmentViewModel.closeScreen()
                }

                is ForgotPasswordEmailSentDialogResult.OpenEmailClientClicked -> {
                    fragmentViewModel.openEmailClientAndClose()
                }

                else -> Unit
            }
        }

    private fun setSubmitEnabled(enabled: Boolean) {
        viewBinding.submitButton.isEnabled = enabled
    }
}
