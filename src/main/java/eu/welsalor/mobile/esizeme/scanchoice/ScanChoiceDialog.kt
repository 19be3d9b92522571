/*
 * Shows a dialog of scan choices for a ScanId passed as an argument and returns the outcome to a
 * suspended caller. On view creation it wires list taps to the view model, observes scanChoices
 * and selectedScanId, then initializes the model. A chosen ScanId resumes the waiter with
 * Selected. An image tap or onDestroy resumes it with Unselected. The field is cleared before each
 * resume, so only the first outcome reaches the caller.
 */
package eu.welsalor.mobile.esizeme.scanchoice

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.esizeme.R
import eu.welsalor.mobile.esizeme.databinding.ScanChoiceDialogBinding
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@AndroidEntryPoint
class ScanChoiceDialog : Hilt_ScanChoiceDialog() {

    companion object {
        private val className = ScanChoiceDialog::class.java.name
        val tag get() = className

        private const val ARG_SCAN_ID = "SCAN_ID"
        private const val ARG_VIEW_HEIGHT = "ARG_VIEW_HEIGHT"

        /**
         * A viewHeight of null or 0 leaves the inflated layout height unchanged; see
         * applyViewHeight.
         */
        fun newInstance(scanId: ScanId, viewHeight: Int? = null) = ScanChoiceDialog().withArguments(
            ARG_SCAN_ID to scanId,
            ARG_VIEW_HEIGHT to viewHeight,
        )
    }

    @Inject
    lateinit var viewModelFactory: ScanChoiceViewModel.Factory

    private val viewModel: ScanChoiceViewModel by viewModels { viewModelFactory }

    private val binding by lifecycleViewBinding(ScanChoiceDialogBinding::bind)

    private val scanId: ScanId by lazy {
        val arguments = requireArguments()
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(ARG_SCAN_ID, ScanId::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable(ARG_SCAN_ID) as? ScanId
        }
        // Throws if the dialog has no ScanId argument, so instances should come from newInstance.
        // The lazy delegate defers this check until onViewCreated first reads it.
        parcelable!!
    }

    /**
     * Set by awaitDismiss or showAndAwait and consumed by each path that ends the dialog.
     */
    private var pendingContinuation: Continuation<ScanChoiceSelection>? = null

    /**
     * Suspends until a selection, an image tap or onDestroy resumes it; it does not show the
     * dialog itself.
     */
    suspend fun awaitDismiss(): ScanChoiceSelection = suspendCoroutine {
        pendingContinuation = it
    }

    suspend fun showAndAwait(fragmentManager: FragmentManager): ScanChoiceSelection {
        return suspendCoroutine {
            pendingContinuation = it
            // The continuation is stored before show, so any result delivered once the dialog is
            // up finds a waiter.
            show(fragmentManager, className)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.scan_choice_dialog, container, false)
        applyViewHeight(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpListeners()
        observeViewModel()
        viewModel.initialize(scanId)
    }

    private fun applyViewHeight(view: View) {
        val viewHeight = arguments?.getInt(ARG_VIEW_HEIGHT)
        // Bundle.getInt yields 0 when the key is absent, so 0 is treated as no requested height.
        if (viewHeight != 0 && viewHeight != null) {
            val layoutParams = view.layoutParams
                ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight)
            layoutParams.height = viewHeight
            view.layoutParams = layoutParams
        }
    }

    private fun setUpListeners() {
        binding.recyclerView.setActions {
            viewModel.onItemChosen(it)
        }
        binding.image.setOnClickListener {
            // Clearing the field before resuming stops a later onDestroy from resuming the same
            // continuation twice, which would throw.
            pendingContinuation?.also { pendingContinuation = null }?.resume(ScanChoiceSelection.Unselected)
            dismiss()
        }
    }

    private fun observeViewModel() {
        viewModel.scanChoices.observe(viewLifecycleOwner) {
            binding.recyclerView.setItems(it)
        }
        viewModel.selectedScanId.observe(viewLifecycleOwner) {
            pendingContinuation?.also { pendingContinuation = null }?.resume(ScanChoiceSelection.Selected(it))
            dismiss()
        }
    }

    override fun onDestroy() {
        // A caller still waiting when the dialog goes away gets Unselected.
        pendingContinuation?.also { pendingContinuation = null }?.resume(ScanChoiceSelection.Unselected)
        super.onDestroy()
    }

}
