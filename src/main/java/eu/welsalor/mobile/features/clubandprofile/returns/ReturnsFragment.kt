/*
 * Shows the returns information screen. Once the view exists, it wires the button to the view
 * model's form opener and observes the returns variant, re-rendering on each emitted value.
 * Observation is tied to the view lifecycle, so updates stop when the view is destroyed.
 */
package eu.welsalor.mobile.features.clubandprofile.returns

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileLayoutIds
import eu.welsalor.mobile.features.clubandprofile.databinding.ReturnsFragmentBinding
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding

@AndroidEntryPoint
class ReturnsFragment : Hilt_ReturnsFragment(ClubAndProfileLayoutIds.returnsFragment) {
    private val viewModel by viewModels<ReturnsViewModel>()
    private val binding by lifecycleViewBinding(ReturnsFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeVariant()
    }

    private fun observeVariant() {
        viewModel.returnsVariant.observe(viewLifecycleOwner) { variant ->
            renderVariant(variant)
        }
    }

    private fun renderVariant(variant: ReturnsInfoVariant) {
        // GONE rather than INVISIBLE, so the hidden store-returns message takes no layout space
        // when only delivery returns apply.
        binding.physicalReturnsMessageViews.visibility = if (variant.isPhysicalReturnsMessageVisible) View.VISIBLE else View.GONE

        binding.headerText.setText(variant.formMessageRes)
    }

    private fun setupClickListeners() {
        binding.primaryButton.setOnClickListener(::onReturnsButtonClick)
    }

    /**
     * The clicked view is ignored; the parameter exists only so this method fits the
     * click-listener method reference.
     */
    private fun onReturnsButtonClick(v: View) {
        viewModel.openReturnsForm()
    }

    companion object {
        fun create(): ReturnsFragment {
            return ReturnsFragment()
        }
    }
}
