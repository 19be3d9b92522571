/*
 * Builds an alert that explains the location sharing permission and offers to open the system
 * settings or cancel.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.welsalor.mobile.navigation.domain.usecase.OpenSystemSettingsUseCase
import eu.welsalor.mobile.translations.TranslationStrings

internal class OpenSettingsDialog(
    private val openSystemAppSettings: OpenSystemSettingsUseCase,
    private val fragment: Fragment,
) {

    private fun onSettingsClick(di: DialogInterface, i: Int) =
        openSystemAppSettings.openSystemSettings()

    /**
     * Nothing to do here: the dialog closes by itself after any button click.
     */
    private fun onCancelClick(di: DialogInterface, i: Int) {
    }

    /**
     * Needs the fragment attached, because requireContext throws otherwise; each call returns a
     * new dialog that the caller still has to show, and the back press can dismiss it.
     */
    fun createDialog(): AlertDialog = MaterialAlertDialogBuilder(
        fragment.requireContext()
    ).setMessage(TranslationStrings.SETTINGS_NOTIFICATION_MODAL_LOCATION_SHARING_PERMISSION_MSG)
        .setPositiveButton(TranslationStrings.GENERAL_MODAL_OPEN_ACTION, ::onSettingsClick)
        .setNegativeButton(TranslationStrings.GENERAL_MODAL_CANCEL_ACTION, ::onCancelClick)
        .setCancelable(true)
        .create()

}
