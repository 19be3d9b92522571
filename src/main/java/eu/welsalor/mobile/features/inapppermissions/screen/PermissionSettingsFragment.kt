/*
 * Shows one settings switch for the push notification permission and keeps it in step with
 * PermissionSettingsViewModel. User toggles go to the view model through onPushPermissionChange.
 * Three view-model flows drive the screen: the permission flag sets the switch, any event opens a
 * confirmation dialog, and any uiState emission shows an error snackbar. All three collectors run
 * only while the view is resumed. The dialog either sends the user to notification settings or
 * turns the switch back off.
 */
package eu.welsalor.mobile.features.inapppermissions.screen

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.design.DesignStyles
import eu.welsalor.mobile.features.inapppermissions.PermissionLayoutIds
import eu.welsalor.mobile.features.inapppermissions.databinding.PermissionSettingsFragmentBinding
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbarRes
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.getViewString
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PermissionSettingsFragment : Hilt_PermissionSettingsFragment(PermissionLayoutIds.layoutPermissionSettings) {

    @Inject
    lateinit var viewModelFactory: PermissionSettingsViewModel.PermissionSettingsViewModelFactory

    /**
     * Created lazily on first access through the injected factory, so Hilt must have set
     * viewModelFactory before the view model is first read.
     */
    private val viewModel: PermissionSettingsViewModel by viewModels {
        viewModelFactory
    }

    private val binding by lifecycleViewBinding(PermissionSettingsFragmentBinding::bind)

    /**
     * The back button cannot dismiss this dialog, so the user has to pick one of its two buttons.
     */
    private fun createConfirmationDialog(): AlertDialog {
        val context = requireContext()

        return MaterialAlertDialogBuilder(context)
            .setCustomTitle(createTitleView(context))
            .setMessage(TranslationStrings.twoFactorRegistrationNotificationRequiredMessage)
            .setPositiveButton(TranslationStrings.twoFactorRegistrationNotificationRequiredSettings) { dialog, which ->
                viewModel.openNotificationSettings()
            }
            .setNegativeButton(TranslationStrings.twoFactorRegistrationNotificationRequiredCancel) { dialog, which ->
                // Declining leaves the permission off, so the switch is reverted.
                binding.settingsItem.setChecked(false)
            }
            .setCancelable(false)
            .create()
    }

    /**
     * A custom title lets a long title wrap onto up to three lines. Sixteen dp, converted to
     * pixels, pads every side.
     */
    private fun createTitleView(context: Context) =
        TextView(context, null, 0, DesignStyles.TextAppearance_MaterialComponents_Title).apply {
            maxLines = 3
            isSingleLine = false
            16.dpToPx().let {
                setPadding(it, it, it, it)
            }
            text = getViewString(TranslationStrings.twoFactorRegistrationNotificationRequiredTitle)
        }

    private fun registerObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector is cancelled when the view leaves RESUMED and relaunched when it
            // resumes, so nothing is handled while the screen is paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.pushPermissionEnabled.collect {
                    setSwitchChecked(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The emitted value is ignored, and every event builds and shows a new dialog.
                viewModel.eventFlow.collect {
                    showDialog()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Every uiState emission shows the generic error snackbar, whatever its value.
                viewModel.uiState.collect {
                    showSnackbar()
                }
            }
        }
    }

    private fun setSwitchChecked(isEnabled: Boolean) {
        binding.settingsItem.setChecked(isEnabled)
    }

    private fun bindSwitchListener() {
        binding.settingsItem.setOnCheckedChangeListener { isEnabled ->
            viewModel.onPushPermissionChange(isEnabled)
        }
    }

    private fun showDialog() {
        val dialog = createConfirmationDialog()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun showSnackbar() {
        binding.linearLayoutContainer.makeSnackbarRes(TranslationStrings.someErrorOccurredPleaseTryAgain).show()
    }

    /**
     * Both setup steps use the binding and viewLifecycleOwner, so they run here once the view
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindSwitchListener()
        registerObservers()
    }

    companion object {
        private val TAG = PermissionSettingsFragment::class.java.simpleName
        fun create() = PermissionSettingsFragment()
    }
}
