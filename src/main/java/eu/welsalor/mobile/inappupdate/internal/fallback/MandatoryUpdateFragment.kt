/*
 * Shows the mandatory update title, message and button. A button tap goes to a view model built by
 * an injected factory, which launches the store. The fragment is created through newInstance and
 * looked up by its class-name tag.
 */
package eu.welsalor.mobile.inappupdate.internal.fallback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import eu.welsalor.mobile.inappupdate.InAppUpdateLayouts
import eu.welsalor.mobile.inappupdate.databinding.MandatoryUpdateFragmentBinding
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject

class MandatoryUpdateFragment :
    MandatoryUpdateFragmentBase(InAppUpdateLayouts.optionalUpdateLayout) {

    @Inject
    lateinit var viewModelFactory: MandatoryUpdateViewModel.MandatoryUpdateViewModelFactory

    /**
     * The factory lambda runs only on first access, which happens on a button tap. By then
     * viewModelFactory must already be injected, or the lateinit access throws.
     */
    private val viewModel by viewModels<MandatoryUpdateViewModel> { viewModelFactory }

    private val binding: MandatoryUpdateFragmentBinding by lifecycleViewBinding(MandatoryUpdateFragmentBinding::bind)

    /**
     * Texts and the click listener are bound again each time a view is created, because a new view
     * comes with no previous state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTexts()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.primaryButton.setOnClickListener(::onContinueClicked)
    }

    private fun onContinueClicked(view: View) {
        viewModel.launchStore()
    }

    private fun bindTexts() {
        binding.message.setText(TranslationStrings.mandatoryUpdateMessage)
        binding.title.setText(TranslationStrings.mandatoryUpdateTitle)
        binding.primaryButton.text = getString(TranslationStrings.mandatoryUpdateButton)
    }

    companion object {

        /**
         * The activity uses this class-name tag when it places the fragment, so the fragment
         * manager can find it again by that tag.
         */
        private val tag: String = MandatoryUpdateFragment::class.java.name

        fun newInstance(): MandatoryUpdateFragment = MandatoryUpdateFragment()

        fun getTag(): String = tag
    }
}
