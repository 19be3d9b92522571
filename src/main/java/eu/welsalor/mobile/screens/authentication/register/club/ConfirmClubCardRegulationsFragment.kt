/*
 * Shows the club card regulations consent screen and drives a view model shared with the parent
 * fragment. Once the view exists it wires the consent callbacks and primary button, subscribes to
 * the view model's LiveData, then asks it to initialize the club consents. Consent changes flow to
 * the view model, and consent validity enables the primary button, which starts the agreement.
 * Observed state renders the loading state, consent list, header image and error text. Destroying
 * the view tells the view model to dismiss the agreement.
 */
package eu.welsalor.mobile.screens.authentication.register.club

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import eu.welsalor.mobile.LayoutResources
import eu.welsalor.mobile.databinding.ConfirmRegulationsFragmentBinding
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.consents.Consents
import eu.welsalor.mobile.features.consents.view.ClickableText
import eu.welsalor.mobile.features.consents.view.toCheckableConsent
import eu.welsalor.mobile.features.consents.view.toConsentItems
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.imageloader.glide.loadImage
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding

class ConfirmClubCardRegulationsFragment :
    Hilt_ConfirmClubCardRegulationsFragment(LayoutResources.confirmRegulationsFragment) {
    private val binding by lifecycleViewBinding(ConfirmRegulationsFragmentBinding::bind)

    // Shared with the parent fragment that hosts the club card flow
    private val viewModel: CreateClubCardViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    companion object {
        // Holds the fully qualified class name.
        val logTag: String = ConfirmClubCardRegulationsFragment::class.java.name

        fun create(): ConfirmClubCardRegulationsFragment {
            return ConfirmClubCardRegulationsFragment()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Callbacks and observers are attached before the initial load is requested, and the
        // observers are tied to viewLifecycleOwner so they stop with the view.
        bindConsentsView()
        bindClickListeners()
        observeViewModel()
        loadInitialData()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so the view model is told while the view still exists.
        viewModel.dismissAgreement()
        super.onDestroyView()
    }

    private fun bindConsentsView() {
        binding.consentsSection.consentsView.apply {
            setOnConsentsCheckStateChanged { consents ->
                viewModel.onConsentsChanged(consents.map { it.toCheckableConsent() })
            }
            // Only the consents view's validity sets whether the button is enabled; the loading
            // flag shows progress on the button without touching isEnabled.
            setOnConsentsValid { valid ->
                this@ConfirmClubCardRegulationsFragment.binding.primaryButton.isEnabled = valid
            }
        }
    }

    private fun bindClickListeners() {
        binding.primaryButton.setOnClickListener {
            viewModel.onAgreementClick()
        }
    }

    private fun loadInitialData() {
        viewModel.initializeClubConsents()
    }

    private fun observeViewModel() {
        viewModel.apply {
            agreementLoading.observe(viewLifecycleOwner) {
                renderLoadingStateChanged(isLoading = it)
            }
            events.observe(viewLifecycleOwner) {
                showClubCardError(clubCardError = it)
            }
            consents.observe(viewLifecycleOwner) {
                renderConsents(consents = it)
            }
            loading.observe(viewLifecycleOwner) { loading ->
                renderProgressBar(isVisible = loading)
            }
            clubTermsHeaderImage.observe(viewLifecycleOwner) {
                setHeaderImage(it)
            }
        }
    }

    private fun renderLoadingStateChanged(isLoading: Boolean) {
        binding.primaryButton.isLoading = isLoading
        // While an agreement is loading the consents view is disabled, so the consents can't
        // change mid-request; for example, true gives a loading button and a disabled consents
        // view.
        binding.consentsSection.consentsView.isEnabled = isLoading.not()
    }

    private fun renderConsents(consents: Consents) {
        val items = consents.toConsentItems(
            ClickableText(TranslationStrings.clubTerms) {
                viewModel.onOpenTermsClick()
            },
        )
        // Each emission replaces the whole ordered list.
        binding.consentsSection.consentsView.orderedConsents = items
    }

    private fun renderProgressBar(isVisible: Boolean) {
        binding.progressBarLayout.isVisible = isVisible
    }

    private fun setHeaderImage(imageUrl: Url) {
        with(binding.consentsSection.headerImage) {
            loadImage(imageUrl, DrawableResources.imagePlaceholder)
        }
    }

    private fun showClubCardError(clubCardError: CreateClubCardEvent) {
        binding.errorTextView.apply {
            when (clubCardError) {
                is CreateClubCardEvent.Error -> {
                    setText(clubCardError.messageRes)
                    isVisible = true
                }
                is CreateClubCardEvent.Finished -> {

                    // Finished only hides any earlier error; the old text stays set but is not
                    // visible.
                    isGone = true
                }
            }
        }
    }
}
