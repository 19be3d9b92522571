/*
 * Shows the club screen by collecting the view model's state and rendering it into the bound
 * views, while forwarding user taps back to the view model. Rendering runs through renderState,
 * which first handles the progress, error and delay-notice views shared by every state, then
 * branches on the Content subtype to fill in the barcode, the member status, the warning and the
 * birth-date views. The view model is the only source of state, and this screen only reads it,
 * apart from reporting that the reload-failure snackbar was shown. onViewCreated initializes the
 * view model, attaches listeners and only then starts collecting.
 */
package eu.welsalor.mobile.features.club

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.club.ClubCard
import eu.welsalor.mobile.domain.model.club.ClubConfigLevel
import eu.welsalor.mobile.domain.model.club.ClubMemberStatus
import eu.welsalor.mobile.features.club.databinding.ClubContentBinding
import eu.welsalor.mobile.features.club.level.toClubLevel
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbarRes
import eu.welsalor.mobile.utils.view.common.getFragmentString
import eu.welsalor.mobile.utils.view.common.getFragmentStringFormatted
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.view.barcodeview.FullscreenBarcodeDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClubFragment : Hilt_ClubFragment(ClubLayouts.clubCardLayout) {
    private val binding: ClubContentBinding by lifecycleViewBinding { ClubContentBinding.bind(it) }

    /**
     * Lazy, so the injected factory is first read here in onViewCreated, after Hilt has injected
     * the fragment.
     */
    private val viewModel: ClubViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ClubViewModel.Factory

    private fun renderState(state: ClubScreenState) {
        // Loading clears the error view and the degradation warning so that text from an earlier
        // Content state does not remain on screen during the reload.
        when (state) {
            is ClubScreenState.Loading -> {
                setProgressVisible(true)
                updateConnectionError(LoadingError.Hidden)
                setCalculationPointsDelayVisible(false)
                hideStatusDegradationText()
            }

            is ClubScreenState.Content -> {
                setProgressVisible(false)
                setCalculationPointsDelayVisible(state.isClubDelayEnabled)
                updateConnectionError(state.clubLoadingError)

                // NoClubData only hides the warning; the barcode and status views are not touched
                // in this branch.
                when (state) {
                    is ClubScreenState.Content.BarcodeAndClubStatus -> {
                        showBarcode(state.clubCard)
                        showClubStatus(state.clubMemberStatus, state.clubConfigLevels)
                        showWarning(state.levelDegradationWarning)
                        setBirthDateVisible(state.canAddBirthDate)
                    }
                    is ClubScreenState.Content.BarcodeOnly -> {
                        showBarcode(state.clubCard)
                        hideStatusDegradationText()
                        setBirthDateVisible(state.canAddBirthDate)
                    }

                    is ClubScreenState.Content.NoClubData -> hideStatusDegradationText()
                }

                // This runs for every Content state but acts only on ReloadingFailed, so other
                // errors are shown through the inline error view alone.
                showLoadingErrorSnackbar(state.clubLoadingError)
            }
        }
    }

    private fun setProgressVisible(isVisible: Boolean) {
        binding.progressBar.isVisible = isVisible
    }

    private fun updateConnectionError(error: LoadingError) {
        // Any Failure subtype shows the error view, but only Reloading turns on its reloading
        // indicator; for example, ReloadingFailed shows the view without the indicator.
        binding.connectionErrorView.isVisible = error is LoadingError.Failure
        binding.connectionErrorView.setReloading(error is LoadingError.Failure.Reloading)
    }

    private fun showLoadingErrorSnackbar(clubLoadingError: LoadingError) {
        if (clubLoadingError is LoadingError.Failure.ReloadingFailed) {
            binding.root.makeSnackbarRes(TranslationStrings.clubReloadError).show()
            // Reports back right after show(), so the view model can move away from
            // ReloadingFailed and avoid the snackbar reappearing on the next emission.
            viewModel.onFailedToReloadClubSnackbarShown()
        }
    }

    private fun showClubStatus(clubMemberStatus: ClubMemberStatus, clubLevels: List<ClubConfigLevel>) = with(binding) {
        statusView.bind(clubMemberStatus, clubLevels)
        // The member's level is converted with toClubLevel to choose the image, while bind
        // receives the raw status together with the configured levels.
        statusView.setClubImage(clubMemberStatus.clubLevel.toClubLevel())
        statusView.setClubHistoryClickListener {
            viewModel.onClubHistoryClicked()
        }
        statusView.isVisible = true
        benefitsDescriptionView.setClubLevel(clubMemberStatus.clubLevel)
        benefitsDescriptionView.setOnLearnMoreClickListener {
            viewModel.onBenefitsClicked()
        }
        benefitsDescriptionView.isVisible = true
    }

    private fun showBarcode(clubCard: ClubCard) {
        // A card with no barcode leaves barcodeView untouched, so it keeps whatever visibility it
        // already had.
        clubCard.asBarcode?.let {
            binding.barcodeView.isVisible = true
            binding.barcodeView.setBarcode(it)
        }
    }

    private fun setBirthDateVisible(canAddBirthDate: Boolean) {
        binding.birthDateGiftView.isVisible = canAddBirthDate
    }

    private fun setCalculationPointsDelayVisible(isVisible: Boolean) {
        binding.descriptionText.isVisible = isVisible
    }

    private fun hideStatusDegradationText() {
        binding.errorText.isVisible = false
    }

    private fun showWarning(warningState: ClubLevelVisibility) {
        binding.errorText.apply {
            // Hidden hides the text, while Visible sets the formatted text before making it
            // visible.
            when (warningState) {
                is ClubLevelVisibility.Hidden -> isVisible = false
                is ClubLevelVisibility.Visible -> {
                    text = getWarningText(warningState)
                    isVisible = true
                }
            }
        }
    }

    private fun setupBarcodeZoom() {
        binding.barcodeView.setOnZoomClick {
            // Uses childFragmentManager, so the dialog is tied to this fragment's lifecycle; the
            // zoom callback's argument is passed on unchanged.
            FullscreenBarcodeDialogFragment.show(childFragmentManager, it)
        }
    }

    private fun setupRetry() {
        binding.connectionErrorView.onRetryClicked = {
            viewModel.onRetryClicked()
        }
    }

    private fun setupBirthDateError() {
        binding.birthDateGiftView.onUpdateBirthDateError = {
            binding.root.makeSnackbarRes(
                stringResId = TranslationStrings.birthDateUpdateError
            ).show()
        }
    }

    private fun registerObservers() {
        val stateFlow = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start,
            // so renderState never touches views while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { renderState(it) }
            }
        }
    }

    /**
     * The format string receives two arguments in this order: the execution date string as given,
     * then the new level's name resolved from its resource id.
     */
    private fun getWarningText(warningState: ClubLevelVisibility.Visible): String {
        return getFragmentStringFormatted(
            TranslationStrings.clubLevelDegradationWarning,
            warningState.executionDateString,
            getFragmentString(warningState.newLevelNameResId)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is initialized before the observers are registered, so collection begins
        // only once the view model has been set up.
        viewModel.initialize()
        setupRetry()
        setupBarcodeZoom()
        setupBirthDateError()
        registerObservers()
    }

    companion object {
        private val TAG = ClubFragment::class.java.name

        fun newInstance(): ClubFragment {
            return ClubFragment()
        }
    }
}
