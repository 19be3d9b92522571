/*
 * Shows the user's profile options as a list of views, with a barcode above them. In
 * onViewCreated, the fragment sets the barcode zoom handler and then observes two LiveData values
 * from the view model, tied to the view's lifecycle. Each emission of items rebuilds the content
 * container. Each barcode emission either shows the barcode or hides it.
 */
package eu.welsalor.mobile.features.clubandprofile.profile

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.options.Option
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileLayoutIds
import eu.welsalor.mobile.features.clubandprofile.databinding.BarcodeDividerBinding
import eu.welsalor.mobile.features.options.createOptionItemView
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.view.barcodeview.Barcode
import eu.welsalor.mobile.view.barcodeview.FullscreenBarcodeDialogFragment

@AndroidEntryPoint
class ProfileDataFragment : Hilt_ProfileDataFragment(ClubAndProfileLayoutIds.profile_data) {

    private val viewModel by viewModels<ProfileDataViewModel>()
    private val binding by lifecycleViewBinding(BarcodeDividerBinding::bind)

    private fun renderItems(items: List<Option>) {
        // The container is cleared first, so each emission replaces the list instead of adding to
        // it. Options whose createOptionItemView returns null are dropped by mapNotNull.
        binding.content.removeAllViews()

        items.mapNotNull { it.createOptionItemView(requireContext()) }
            .forEach { view -> binding.content.addView(view) }
    }

    private fun setupZoomClick() {
        // The fullscreen dialog goes through childFragmentManager, so it is owned by this
        // fragment.
        binding.barcodeView.setOnZoomClick { barcode ->
            FullscreenBarcodeDialogFragment.show(childFragmentManager, barcode)
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so the
        // binding is only touched while the view exists.
        viewModel.profileItems.observe(viewLifecycleOwner) { items ->
            renderItems(items)
        }
        viewModel.barcode.observe(viewLifecycleOwner) { barcode ->
            renderBarcode(barcode)
        }
    }

    /**
     * A null barcode sets the view to gone, which also removes it from layout. A non-null barcode
     * is set before the view is made visible.
     */
    private fun renderBarcode(barcode: Barcode?) = with(binding) {
        if (barcode != null) {
            barcodeView.setBarcode(barcode)
            barcodeView.isVisible = true
        } else {
            barcodeView.isGone = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupZoomClick()
        observeViewModel()
    }

    companion object {

        private val TAG = ProfileDataFragment::class.java.name

        fun newInstance() = ProfileDataFragment()
    }
}
