/*
 * Hosts a profile-editing form as a child fragment and connects it to EditUserDataViewModel.
 * Logged-in user data from the view model fills the form, and form validity flows back to enable
 * or disable the save button. Clicking save builds a profile from the form and passes it to the
 * view model. Saving, loading and missing-profile states toggle the button spinner, a full-screen
 * loader and an error text. Birth-date visibility and a confirmation snackbar come from flows
 * collected only while the view is started.
 */
package eu.welsalor.mobile.features.clubandprofile.edituserdata

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.account.Contact
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileLayoutIds
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds
import eu.welsalor.mobile.features.clubandprofile.databinding.EditUserProfileInfoActivityBinding
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbarRes
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditUserDataFragment : Hilt_EditUserDataFragment() {

    private val binding by lifecycleViewBinding(EditUserProfileInfoActivityBinding::bind)

    private val viewModel: EditUserDataViewModel by viewModels()

    /**
     * Created lazily once and used by every render method, so the instance added to the container
     * is the same one the observers update.
     */
    private val formFragment by lazy { UserProfileFormFragment() }

    override val layoutRes: Int = ClubAndProfileLayoutIds.errorScrollLayout

    override var errorLayoutEnabled: Boolean = false

    override var errorHandler: ErrorPresenter? = null

    /**
     * The form is added before the view model is initialized and before any observer is registered
     * that writes into formFragment.
     */
    override fun onFirstViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onFirstViewCreated(view, savedInstanceState)

        addFormFragment()

        viewModel.initialize()
        setupSaveButton()

        registerObserver()
    }

    private fun addFormFragment() {
        childFragmentManager
            .beginTransaction()
            .add(ClubAndProfileViewIds.fUserProfileForm, formFragment)
            .runOnCommit { setupFormCallbacks() }
            .commit()
    }

    private fun registerObserver() {
        // These LiveData observers use the fragment itself as lifecycle owner, not
        // viewLifecycleOwner, so they follow the fragment's lifecycle rather than the view's.
        viewModel.observeUserProfileResult.observe(this) {
            renderInitialDataForm(it)
        }

        viewModel.isSaving.observe(this) {
            renderSaveButtonLoading(it)
        }

        viewModel.isProfileMissing.observe(this) {
            renderErrorMessage(it)
        }

        viewModel.validityLiveData.observe(this) {
            renderSaveButton(it)
        }

        viewModel.isLoading.observe(this) { isLoading ->
            renderFullScreenLoader(isLoading)
        }

        // launchIn keeps these collectors running in the view's scope until the view is destroyed,
        // including while it is stopped, unlike the repeatOnLifecycle collectors below.
        viewModel.alertMessages.onEach {
            formFragment.showContactError(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.errorMessages.onEach {
            formFragment.showUserNameError(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from scratch
            // when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    renderBirthDate(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.closeScreenEvents.collect {
                    binding.root.makeSnackbarRes(
                        TranslationStrings.editUserDataSnackbarMessage,
                    ).show()
                }
            }
        }
    }

    private fun renderBirthDate(uiBirthDate: UiState) {
        // Both Visible states show and clear the birth-date section, but only Visible.Date then
        // fills in a value, so plain Visible leaves it empty; any other state hides the section.
        if (uiBirthDate is UiState.Visible) {
            formFragment.showBirthDateContainer()
            formFragment.resetBirthDateForm()

            if (uiBirthDate is UiState.Visible.Date) {
                formFragment.setBirthDate(uiBirthDate.birthDate)
            }
        } else {
            formFragment.hideBirthDateContainer()
        }
    }

    private fun renderErrorMessage(isVisible: Boolean) {
        binding.errorMessageTextView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The loader and the content are mutually exclusive: true shows the progress layout and hides
     * layoutContainer, and false does the reverse.
     */
    private fun renderFullScreenLoader(isLoading: Boolean) {
        binding.contentLoadingProgressBarLayout.visibility =
            if (isLoading) View.VISIBLE else View.GONE

        binding.layoutContainer.visibility =
            if (!isLoading) View.VISIBLE else View.GONE
    }

    private fun renderInitialDataForm(userData: UserLoginState.LoggedIn) {
        val contact = Contact(
            userData.phoneNumber,
            userData.email,
        )

        formFragment.setUserName(userData.userName)
        formFragment.setContact(contact)
    }

    private fun renderSaveButton(isProvided: Boolean) {
        binding.button.isEnabled = isProvided
    }

    private fun renderSaveButtonLoading(isLoading: Boolean) {
        binding.button.isLoading = isLoading
    }

    private fun setupSaveButton() {
        binding.button.setOnClickListener {
            // If buildUserProfile returns null, saveChanges is not called at all.
            formFragment.buildUserProfile()?.let { viewModel.saveChanges(it) }
        }
    }

    private fun setupFormCallbacks() {
        formFragment.resetContactForm()
        // Validation results go to setValid, while the button's enabled state is read separately
        // from validityLiveData.
        formFragment.setOnFormValidatedListener(viewModel::setValid)
    }

    companion object {
        private val TAG = EditUserDataFragment::class.java.name

        /**
         * Public accessor for the private TAG, which holds the class's fully qualified name.
         */
        val tag: String
            get() = TAG

        fun newInstance() = EditUserDataFragment()
    }
}
