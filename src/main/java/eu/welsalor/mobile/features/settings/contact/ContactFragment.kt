/*
 * Shows the contact screen on the shared settings layout and turns taps into contact actions: the
 * subtitle view dials the translated phone number and the title view opens an email chooser for
 * the translated address, both through ContactViewModel.
 */
package eu.welsalor.mobile.features.settings.contact

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.settings.SettingsLayouts
import eu.welsalor.mobile.features.settings.databinding.SettingsContentBinding
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.utils.view.setOnViewClickListener

@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment(SettingsLayouts.itemLayout) {

    companion object {
        fun create() = ContactFragment()
    }

    private val viewModel by viewModels<ContactViewModel>()

    private val binding by lifecycleViewBinding(SettingsContentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here, once the view exists, since the binding is built from it by
        // SettingsContentBinding::bind.
        setupPhoneClick()
        setupEmailClick()
    }

    /**
     * The clicked view is ignored; only the translated number is passed on.
     */
    private fun onPhoneClick(view: View?){
        viewModel.dialPhone(
            getString(TranslationStrings.contactPhoneNumber)
        )
    }

    private fun setupEmailClick() {
        binding.titleView.setOnViewClickListener {
            viewModel.openEmail(
                getString(TranslationStrings.contactEmail)
            )
        }
    }

    private fun setupPhoneClick() {
        binding.subtitleView.setOnClickListener { onPhoneClick(it) }
    }
}
