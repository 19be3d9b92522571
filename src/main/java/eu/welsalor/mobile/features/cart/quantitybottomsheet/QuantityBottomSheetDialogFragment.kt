/*
 * Shows a bottom sheet for choosing a cart quantity and returns the choice to a suspending caller.
 * newInstance stores the initial and maximum values as arguments, which QuantityViewModel reads
 * from its SavedStateHandle. A caller runs showIn, then awaits awaitResult. While the view is
 * resumed, each result from the view model completes the deferred and dismisses the sheet.
 */
package eu.welsalor.mobile.features.cart.quantitybottomsheet

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import eu.welsalor.mobile.utils.android.fragment.withArguments
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class QuantityBottomSheetDialogFragment : HiltQuantityBottomSheetDialogFragment() {
    companion object {
        /**
         * These key strings must match the ones QuantityViewModel reads from its SavedStateHandle,
         * or its non-null reads will throw.
         */
        private const val ARG_INITIAL_QUANTITY_VALUE = "ARG_INITIAL_QUANTITY_VALUE"
        private const val ARG_MAX_QUANTITY_VALUE = "ARG_MAX_QUANTITY_VALUE"

        private val TAG = QuantityBottomSheetDialogFragment::class.java.name

        val tag: String
            get() = TAG

        fun newInstance(
            initialQuantityValue: Int,
            maxQuantityValue: Int,
        ) = QuantityBottomSheetDialogFragment().withArguments(
            ARG_INITIAL_QUANTITY_VALUE to initialQuantityValue,
            ARG_MAX_QUANTITY_VALUE to maxQuantityValue,
        )
    }

    private val viewModel by viewModels<QuantityViewModel>()

    /**
     * Holds the single result for awaitResult; a CompletableDeferred takes only its first
     * completion.
     */
    private val resultChannel = CompletableDeferred<QuantitySheetResult>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        QuantityScreen()
    }

    @SuppressLint("MissingSuperCall")
    override fun onDismiss(dialog: DialogInterface) {
        // Any dismissal, including a back press or an outside tap, is sent through the view model
        // as Cancelled, so the waiting caller still gets a result.
        viewModel.onDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val events = viewModel.events
        // Collect results only while the view is resumed
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                events.collect { deliverResult(it) }
            }
        }
    }

    suspend fun awaitResult(): QuantitySheetResult = resultChannel.await()

    /**
     * Returns this fragment, so a caller can chain awaitResult on the shown instance.
     */
    fun showIn(fragmentManager: FragmentManager) = apply {
        show(fragmentManager, TAG)
    }

    private fun deliverResult(result: QuantitySheetResult) {
        // Completing comes before dismiss. A Cancelled that reaches this method after dismissal
        // therefore cannot replace the chosen value.
        resultChannel.complete(result)
        dismiss()
    }
}
