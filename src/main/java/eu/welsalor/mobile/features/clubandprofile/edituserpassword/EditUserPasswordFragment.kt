/*
 * Hosts a password-change form whose current-password field and new-password view feed the view
 * model, while the fragment only renders what the view model emits. Four collectors, tied to the
 * view lifecycle and active only while STARTED, apply error events, the saving flag, close events
 * and submit availability to the views. Back presses go to the view model's closeScreen instead of
 * default back handling, and each close event shows a password-changed snackbar.
 */
package eu.welsalor.mobile.features.clubandprofile.edituserpassword

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.domain.model.userprofile.ChangePasswordErrors
import eu.welsalor.mobile.features.clubandprofile.R
import eu.welsalor.mobile.features.clubandprofile.databinding.PasswordFormBinding
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbarRes
import eu.welsalor.mobile.utils.view.addOnTextChangedListener
import eu.welsalor.mobile.utils.view.clearError
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import kotlinx.coroutines.launch

class EditUserPasswordFragment : Hilt_EditUserPasswordFragment(R.layout.edit_user_password_fragment) {

  private val binding by lifecycleViewBinding(PasswordFormBinding::bind)

  private val viewModel: EditUserPasswordViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered in onCreate with the fragment as owner, so it is added once per fragment and is
    // not added again each time the view is recreated.
    registerBackCallback()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeState()
    bindListeners()
    observeNewPasswords()
  }

  private fun observeState() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection is cancelled below STARTED and restarted on return, so no view is touched while
      // the screen is stopped.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.errorEvents.collect { showPasswordError(it) }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.savingStateFlow.collect { updateLoadingState(it) }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.closeEvents.collect {
          showSuccessSnackbar()
        }
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.canSubmit.collect { setSaveEnabled(it) }
      }
    }
  }

  private fun updateLoadingState(isLoading: Boolean) {
    // While saving, both inputs are disabled and the button shows loading; false reverses all
    // three.
    binding.run {
      emailInput.isEnabled = !isLoading
      passwordsView.isEnabled = !isLoading
      saveButton.isLoading = isLoading
    }
  }

  private fun showPasswordError(passwordError: ChangePasswordErrors) {
    with(binding) {
      // Animates the layout shift as errors appear. A null newPasswordError keeps the new-password
      // view's current error, but currentPasswordError is assigned even when null, which clears
      // that field's error.
      TransitionManager.beginDelayedTransition(root)
      passwordError.newPasswordError?.let { passwordsView.showError(it) }
      emailLayout.error = passwordError.currentPasswordError
    }
  }

  private fun setSaveEnabled(canSave: Boolean) {
    binding.saveButton.isEnabled = canSave
  }

  private fun bindListeners() {
    binding.run {
      // Each edit sends the text to the view model and clears the field's error, so a shown error
      // disappears as soon as the user types.
      emailInput.addOnTextChangedListener {
        viewModel.updateCurrentPassword(it)
        emailLayout.clearError()
      }
      saveButton.setOnClickListener(::onSaveClicked)
    }
  }

  private fun onSaveClicked(view: View) {
    viewModel.onSaveClicked()
  }

  private fun observeNewPasswords() {
    // Validation results are delivered to onPasswordsChanged only within the view lifecycle.
    binding.passwordsView.observeValidationResults(viewLifecycleOwner, viewModel::onPasswordsChanged)
  }

  private fun registerBackCallback() {
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      viewModel.closeScreen()
    }
  }

  private fun showSuccessSnackbar() {
    binding.root.makeSnackbarRes(TranslationStrings.passwordChanged).run {
      anchorView = binding.saveButton
      show()
    }
  }

  companion object {

    private val className: String = EditUserPasswordFragment::class.java.name

    /**
     * Returns the fully qualified class name.
     */
    val tag: String
      get() = className

    fun newInstance(): EditUserPasswordFragment = EditUserPasswordFragment()
  }
}
