/*
 * Dialog offering an optional update with confirm and cancel buttons, where confirming asks the
 * ViewModel to open the store.
 */
package eu.welsalor.mobile.inappupdate.internal.fallback

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.welsalor.mobile.translations.TranslationStrings
import javax.inject.Inject

internal class OptionalUpdateDialogFragment : OptionalUpdateDialogFragmentBase() {

    /**
     * Must be injected before viewModel is first read, since the viewModels delegate calls this
     * factory lazily on first access.
     */
    @Inject
    lateinit var viewModelFactory: OptionalUpdateViewModel.OptionalUpdateViewModelFactory
    private val viewModel: OptionalUpdateViewModel by viewModels { viewModelFactory }

    /**
     * The parameters exist only to match the button click listener signature.
     */
    private fun onUpdateConfirmed(
        @Suppress("UNUSED_PARAMETER") dialog: DialogInterface,
        @Suppress("UNUSED_PARAMETER") which: Int,
    ) {
        viewModel.launchStore()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(TranslationStrings.optionalUpdateTitle)
            .setMessage(TranslationStrings.optionalUpdateMessage)
            .setPositiveButton(TranslationStrings.optionalUpdateConfirm, ::onUpdateConfirmed)
            .setNegativeButton(TranslationStrings.cancel, null)
            .create()

        return dialog
    }
}
