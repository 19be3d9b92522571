/*
 * Shows a dialog with a cart number from the fragment arguments and a button that copies it to the
 * injected clipboard, then calls an optional callback. The show factory sets the callback on the
 * instance itself. newInstance sets only the argument. onCreateDialog reads the argument back when
 * the dialog is built.
 */
package eu.welsalor.mobile.features.cart

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.platform.api.Clipboard
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.fragment.withArguments
import javax.inject.Inject

@AndroidEntryPoint
class CartNumberDialogFragment : Hilt_CartNumberDialogFragment() {

    companion object Factory {

        private val TAG: String = CartNumberDialogFragment::class.java.name
        private const val ARG_CART_NUMBER = "ARG_CART_NUMBER"

        fun newInstance(cartNumber: String) = CartNumberDialogFragment().withArguments(
            ARG_CART_NUMBER to cartNumber
        )

        fun show(fragmentManager: FragmentManager,  cartNumber: String, listener: () -> Unit) {
            CartNumberDialogFragment().apply {
                withArguments(ARG_CART_NUMBER to cartNumber)
                this.listener = listener
                show(fragmentManager, TAG)
            }
        }
    }

    @Inject
    lateinit var clipboard: Clipboard

    /**
     * Held in a plain field, not in the arguments, so it stays null after newInstance or when the
     * system recreates the fragment; copying still works then.
     */
    private var listener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The non-null assertion throws if the fragment was built without the cart-number
        // argument.
        val cartNumber = requireArguments().getString(ARG_CART_NUMBER)!!
        return MaterialAlertDialogBuilder(requireActivity())
            .setTitle(TranslationStrings.cartNumberTitle)
            .setMessage(cartNumber)
            .setPositiveButton(TranslationStrings.copyButtonLabel) { _, _ -> copyCartNumber(cartNumber) }
            .setNegativeButton(TranslationStrings.dismissButtonLabel, null).create()
    }

    private fun copyCartNumber(cartNumber: String) {
        clipboard.copyText(cartNumber, TranslationStrings.cartNumberTitle)
        // Runs only after the copy call returns, and is skipped when no callback was set.
        listener?.invoke()
    }

}
