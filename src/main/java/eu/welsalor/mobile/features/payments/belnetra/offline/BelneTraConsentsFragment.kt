/*
 * Shows a consent screen before the BelneTra payment and turns the view model's ConsentsState flow
 * into one of three views: loading, content or error. A PaymentUrl state has no view of its own.
 * Its URL goes back to the view model. The confirm button is enabled only while the consents view
 * reports that its items are valid. Both the system back gesture and the secondary button end in
 * viewModel.close, through a callback registered in onAttach.
 */
package eu.welsalor.mobile.features.payments.belnetra.offline

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.consents.view.ClickableText
import eu.welsalor.mobile.features.consents.view.ConsentItem
import eu.welsalor.mobile.features.payments.belnetra.offline.databinding.BelneTraConsentsBinding
import eu.welsalor.mobile.features.payments.belnetra.offline.internal.ConsentsState
import eu.welsalor.mobile.features.payments.belnetra.offline.internal.BelneTraConsentsViewModel
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Consent screen shown before BelneTra. Confirming is possible only while the required consents are
 * valid.
 */
@AndroidEntryPoint
class BelneTraConsentsFragment : Hilt_BelneTraConsentsFragment(R.layout.pay_po_consents_fragment) {

    private val binding by lifecycleViewBinding(BelneTraConsentsBinding::bind)

    @Inject
    internal lateinit var viewModel: BelneTraConsentsViewModel

    @Inject
    internal lateinit var openUrl: OpenUrl

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing the fragment as owner keeps the callback active only while the fragment is at
        // least started, and removes it when the fragment is destroyed.
        registerBackCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        setupClicks()
        setupConsents()
    }

    private fun loadPaymentUrl(belneTraUrl: String) {
        viewModel.closeAndOpenBelneTraWebsite(belneTraUrl)
    }

    private fun confirmPayment() {
        viewModel.handleConfirmButtonClick()
    }

    private fun observeState() {
        // Collecting in the view lifecycle scope stops rendering when the view is destroyed, so no
        // state touches a binding that no longer exists.
        viewModel.state
            .onEach(::renderState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * As an expression body with no else branch, this when must cover every ConsentsState case, so
     * a new state needs a branch here.
     */
    private fun renderState(state: ConsentsState) = when (state) {
        ConsentsState.Loading -> showLoading()
        is ConsentsState.Error -> showError(state.errorCode, state.errorMessage)
        ConsentsState.Idle -> showContent()
        is ConsentsState.PaymentUrl -> loadPaymentUrl(state.url.value)
    }

    private fun setupConsents() {
        with(binding) {
            // The button's enabled state tracks validity every time the consents view reports it.
            consentsView.setOnConsentsValid { isValid ->
                binding.primaryButton.isEnabled = isValid
            }

            // Each item's link opens a URL that is read from the translations when it is clicked,
            // not when the list is built.
            consentsView.orderedConsents = listOf(
                ConsentItem.Checkable(
                    0,
                    getString(TranslationStrings.belneTraConsentText),
                    listOf(
                        ClickableText(TranslationStrings.belneTraConsentLinkText) {
                            openUrl.open(getString(TranslationStrings.belneTraConsentLinkUrl))
                        }
                    ),
                    true,
                    false,
                ),
                ConsentItem.Clause(
                    content = getString(TranslationStrings.belneTraClauseText),
                    clickableTexts = listOf(
                        ClickableText(TranslationStrings.belneTraClauseLinkText) {
                            openUrl.open(getString(TranslationStrings.belneTraClauseLinkUrl))
                        }
                    ),
                ),
            )
        }
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.close()
        }
    }

    private fun setupClicks() = binding.run {
        // Calling the activity's back handling routes through the dispatcher to the callback from
        // registerBackCallback, so this button also ends in viewModel.close.
        secondaryButton.setOnClickListener { requireActivity().onBackPressed() }
        primaryButton.setOnClickListener { confirmPayment() }
        // Retry resets the view model state instead of confirming again.
        errorView.setOnRetry { viewModel.resetState() }
    }

    private fun showContent() {
        // Each show method sets all three views, so exactly one of loading, content or error is
        // visible at a time.
        with(binding) {
            loadingView.isVisible = false
            group.isVisible = true
            errorView.isVisible = false
        }
    }

    private fun showError(errorCode: Int?, errorMessage: String?) {
        with(binding) {
            loadingView.isVisible = false
            group.isVisible = false
            // The error content is filled in before the view is made visible.
            errorView.showError(errorCode, errorMessage)
            errorView.isVisible = true
        }
    }

    private fun showLoading() {
        with(binding) {
            loadingView.isVisible = true
            group.isVisible = false
            errorView.isVisible = false
        }
    }

    companion object {
        /**
         * The fully qualified class name,
         * "eu.welsalor.mobile.features.payments.belnetra.offline.BelneTraConsentsFragment".
         */
        val tag: String = BelneTraConsentsFragment::class.java.name
    }
}
