/*
 * Hosts the account-deletion Compose screen in a Hilt-injected fragment and shows a long snackbar
 * whenever the view model's account-deleted flow emits. onCreateView renders the screen.
 * onViewCreated collects the flow under the view lifecycle, and each emission calls showSnackbar
 * with the fragment's root view.
 */
package eu.welsalor.mobile.features.deleteaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.deleteaccount.internal.DeleteAccountScreen
import eu.welsalor.mobile.features.deleteaccount.internal.DeleteAccountViewModel
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbarRes
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

    private fun showSnackbar(view: View) {
        view.makeSnackbarRes(
            stringResId = TranslationStrings.snackbarMessage,
            duration = Snackbar.LENGTH_LONG,
        ).apply {
            // The action only dismisses the snackbar.
            setAction(TranslationStrings.snackbarAction) {
                dismiss()
            }

            show()
        }
    }

    /**
     * Scoped to this fragment, so the view model outlives configuration changes.
     */
    private val viewModel: DeleteAccountViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView { DeleteAccountScreen(Modifier.fillMaxSize()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val accountDeletedFlow = viewModel.accountDeletedFlow
        // Show the snackbar on every emission while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns. Using viewLifecycleOwner instead of the fragment ends collection when the
            // view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                accountDeletedFlow.collect { showSnackbar(view) }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the fragment gets no argument bundle.
         */
        fun create(): DeleteAccountFragment = DeleteAccountFragment()
    }
}
