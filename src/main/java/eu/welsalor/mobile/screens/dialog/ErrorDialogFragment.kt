/*
 * Shows a Material alert dialog with a translated title, one button and an error message chosen by
 * the caller. newInstance stores a parcelable Message in the fragment arguments. When the dialog
 * is built, that Message is read back and turned into text: custom text is used as given, a
 * resource ID is looked up, and Default uses the translated default error text.
 */
package eu.welsalor.mobile.screens.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.fragment.withArguments
import kotlinx.parcelize.Parcelize

class ErrorDialogFragment : DialogFragment() {

    /**
     * Passing null as the button listener means tapping it only dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = MaterialAlertDialogBuilder(requireActivity())
        .setTitle(TranslationStrings.errorDialogTitle)
        .setMessage(resolveMessageText())
        .setPositiveButton(TranslationStrings.errorDialogPositiveButton, null)
        .create()

    private fun resolveMessageText(): String = when (val message = requireArguments().requireMessage()) {
        is Message.CustomString -> message.message
        is Message.CustomResource -> getString(message.messageResId)
        Message.Default -> getString(TranslationStrings.defaultErrorMessage)
    }

    /**
     * Android 13 and later use the typed getParcelable, and older versions use a cast. A missing
     * or wrongly typed argument throws a NullPointerException, so create the fragment through
     * newInstance.
     */
    private fun Bundle.requireMessage(): ErrorDialogFragment.Message {
        val arguments = this
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(ARG_MESSAGE, ErrorDialogFragment.Message::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>(ARG_MESSAGE) as? ErrorDialogFragment.Message
        }!!
    }

    sealed interface Message : Parcelable {

        @Parcelize
        object Default : Message

        @Parcelize
        data class CustomString(val message: String) : Message

        @Parcelize
        data class CustomResource(@StringRes val messageResId: Int) : Message
    }

    companion object {
        private val TAG = ErrorDialogFragment::class.java.name

        private const val ARG_MESSAGE = "ARG_MESSAGE"

        fun newInstance(message: Message): ErrorDialogFragment =
            ErrorDialogFragment().withArguments(ARG_MESSAGE to message)
    }
}
