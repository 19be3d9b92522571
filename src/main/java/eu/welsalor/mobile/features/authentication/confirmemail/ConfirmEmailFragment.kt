/*
 * Shows the email-confirmation screen and forwards taps to ConfirmEmailViewModel, scoped to this
 * fragment by viewModels. Click listeners are set before the LiveData observers, which use
 * viewLifecycleOwner so updates stop when the view is destroyed. The observers drive the primary
 * button's loading state, an error text after a failed log-in result, and the header image.
 */
package eu.welsalor.mobile.features.authentication.confirmemail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import coil.load
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.authentication.UserLoginData
import eu.welsalor.mobile.domain.usecase.authentication.LogInResult
import eu.welsalor.mobile.features.authentication.AuthenticationLayouts
import eu.welsalor.mobile.features.authentication.databinding.ConfirmEmailFragmentBinding
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding

class ConfirmEmailFragment : HiltConfirmEmailFragment(AuthenticationLayouts.confirmEmail) {

    private val binding by lifecycleViewBinding(ConfirmEmailFragmentBinding::bind)

    private val viewModel by viewModels<ConfirmEmailViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupConfirmButton()

        setupResendButton()

        observeViewModel()
    }

    private fun setupConfirmButton() {
        // The button starts enabled; while a request runs, the loading observer sets isLoading on
        // it instead.
        binding.primaryButton.isEnabled = true
        binding.primaryButton.setOnClickListener {
            viewModel.onConfirmClicked()
        }
    }

    private fun setupResendButton() {
        binding.messageText.setOnClickListener {
            viewModel.onCloseClicked()
        }
    }

    private fun showErrorMessage(messageRes: Int) {
        binding.confirmEmailErrorTextView.setText(messageRes)
        binding.confirmEmailErrorTextView.visibility = View.VISIBLE
    }

    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.primaryButton.isLoading = loading
        }

        // Only LogInResult.Failure shows the error. Null or any other result hides it with
        // INVISIBLE, which keeps its layout space so the screen does not shift.
        viewModel.authenticationResult.observe(viewLifecycleOwner) { result ->
            if( result != null && result == LogInResult.Failure) {
                showErrorMessage(TranslationStrings.confirmEmailError)
            }else{
                binding.confirmEmailErrorTextView.visibility = View.INVISIBLE
            }

        }

        viewModel.headerImageUrl.observe(viewLifecycleOwner) {
            // Coil shows the placeholder drawable until the image at rawUrl has loaded.
            binding.headerImage.load(it.rawUrl) {
                placeholder(DrawableResources.imagePlaceholder)
            }
        }
    }

    companion object {

        private val className = ConfirmEmailFragment::class.java.name

        fun newInstance(
            userLoginData: UserLoginData,
        ): ConfirmEmailFragment {
            // The login data goes in as a fragment argument under the key USER_LOGIN_DATA, because
            // the fragment is built with its no-argument constructor.
            return ConfirmEmailFragment().withArguments(
                "USER_LOGIN_DATA" to userLoginData,
            )
        }
    }
}
