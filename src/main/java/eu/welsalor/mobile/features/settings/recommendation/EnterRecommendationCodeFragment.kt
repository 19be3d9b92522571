/*
 * Shows a bottom-sheet dialog where the user types a recommendation code and submits it. Edits and
 * the submit tap go to EnterRecommendationCodeViewModel. The fragment observes the view model to
 * enable the button, show its loading state, and on the outcome either close or put an error under
 * the input. onCreate sets the bottom-sheet theme before the dialog is built. onViewCreated wires
 * the listeners, observers and show listener once the binding exists, and callers display the
 * dialog through newInstance and showDialog.
 */
package eu.welsalor.mobile.features.settings.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.design.StringResources
import eu.welsalor.mobile.features.settings.databinding.SettingsFragmentBinding
import eu.welsalor.mobile.features.settings.recommendation.EnterRecommendationCodeViewModel.SubmitOutcome
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.addAfterTextChangedListener
import eu.welsalor.mobile.utils.view.common.getFragmentString

@AndroidEntryPoint
internal class EnterRecommendationCodeFragment : Hilt_EnterRecommendationCodeFragment() {

    private lateinit var binding: SettingsFragmentBinding
    private val viewModel: EnterRecommendationCodeViewModel by viewModels()

    companion object {
        // Tag under which showDialog adds the dialog to the fragment manager.
        private val TAG = EnterRecommendationCodeFragment::class.java.name

        fun newInstance(): EnterRecommendationCodeFragment {
            return EnterRecommendationCodeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, or the theme would not apply to it.
        setStyle(DialogFragment.STYLE_NORMAL, StringResources.bottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        binding = SettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        setupDialogShowListener()
    }

    private fun closeDialog() {
        dismiss()
    }

    private fun observeViewModel() {
        // Using viewLifecycleOwner stops updates when the view is destroyed, so the binding is
        // never touched after that.
        viewModel.submitEnabled.observe(viewLifecycleOwner) { binding.submitButton.isEnabled = it }
        viewModel.loading.observe(viewLifecycleOwner) { binding.submitButton.isLoading = it }
        viewModel.submitOutcome.observe(viewLifecycleOwner) { handleResult(it) }
    }

    private fun handleResult(result: SubmitOutcome) {
        // The error goes on emailLayout, the container of the input. Outcomes other than Success
        // and Failure change nothing.
        when (result) {
            SubmitOutcome.Success -> closeDialog()
            SubmitOutcome.Failure -> binding.emailLayout.error =
                getFragmentString(TranslationStrings.recommendationCodeError)

            else -> Unit
        }
    }

    private fun setupDialogShowListener() {
        // Once shown, let the bottom sheet peek at its full height
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material library's container for the sheet content; the
            // !! throws if the dialog has no such view.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // This runs in the show listener because by then the sheet has been laid out; read
            // earlier, the height could still be zero.
            behavior.peekHeight = bottomSheet.height
        }
    }

    private fun setupViews() {
        with(binding) {
            // Every edit is forwarded as it happens. The submit tap separately sends the input's
            // text as it stands at click time.
            emailInput.addAfterTextChangedListener { viewModel.onRecommendationCodeChanged(it) }
            submitButton.setOnClickListener {
                viewModel.onConfirmRecommendationCodeClicked(
                    emailInput.text.toString()
                )
            }
            backButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Shows the dialog on the given fragment manager under TAG.
     */
    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }
}
