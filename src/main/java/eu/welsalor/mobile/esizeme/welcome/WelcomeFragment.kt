/*
 * Shows the welcome screen, highlights one translated word in its toolbar, title and subtitle, and
 * forwards button clicks and back presses to WelcomeViewModel. The view model is created by the
 * injected factory, which receives the fragment's flow-scoped result emitter, so results go out
 * through the view model. Because Hilt injects viewModelFactory when the fragment attaches, the
 * lazy view model must not be read before then.
 */
package eu.welsalor.mobile.esizeme.welcome

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.esizeme.LayoutIds
import eu.welsalor.mobile.esizeme.databinding.WelcomeFragmentBinding
import eu.welsalor.mobile.esizeme.flow.flowScopedResultEmitter
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.utils.view.highlightWord
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment(LayoutIds.welcomeFragment) {
    @Inject
    lateinit var viewModelFactory: WelcomeViewModel.WelcomeViewModelFactory

    private val binding: WelcomeFragmentBinding by lifecycleViewBinding(WelcomeFragmentBinding::bind)
    /**
     * The anonymous factory ignores modelClass and always returns the view model built by
     * viewModelFactory; the unchecked cast holds only because this delegate asks for
     * WelcomeViewModel.
     */
    private val viewModel: WelcomeViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(this@WelcomeFragment.flowScopedResultEmitter()) as T
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the lazy view model to be created together with the view.
        viewModel
        with(binding) {
            bindTexts()

            primaryButton.setOnClickListener(::onPrimaryClick)
            secondaryButton.setOnClickListener(::onSecondaryClick)
        }
    }


    /**
     * Uses the same translated word as the toolbar title and as the word highlighted inside the
     * title and subtitle texts, all in ColorIds.highlightColor.
     */
    private fun WelcomeFragmentBinding.bindTexts() {
        val baseColor = ColorIds.highlightColor

        val title = getString(TranslationStrings.welcomeHighlightedWord)
        toolbar.setColoredTitle(title, baseColor)
        titleText.highlightWord(title, baseColor)
        subtitleText.highlightWord(title, baseColor)
    }

    /**
     * Back presses are routed to the same view model handler as closing the screen.
     */
    override fun onBackPressed() = viewModel.onCloseClicked()

    /**
     * The view argument is unused; the signature only matches View.OnClickListener so the method
     * reference compiles.
     */
    private fun onPrimaryClick(view: View?) {
        viewModel.onAddScanButtonClicked()
    }

    private fun onSecondaryClick(view: View?) {
        viewModel.onSkipClicked()
    }

    companion object {
        /**
         * Passes no arguments, so the fragment relies on no arguments bundle.
         */
        fun newInstance(): WelcomeFragment = WelcomeFragment()
    }
}
