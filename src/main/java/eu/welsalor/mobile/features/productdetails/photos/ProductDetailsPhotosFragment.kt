/*
 * Shows a product's photos full screen in a zoomable gallery. newInstance stores the photos under
 * the argument key that the view model reads. The view model turns them into URLs and a start
 * index, which the view observes. Registering the back callback on attach lets the currently shown
 * position be reported when the user goes back.
 */
package eu.welsalor.mobile.features.productdetails.photos

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.productdetails.ProductDetailsLayouts
import eu.welsalor.mobile.features.productdetails.databinding.ProductDetailsPhotosFragmentBinding
import eu.welsalor.mobile.navigation.domain.model.ProductDetailsPhotos
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding

@AndroidEntryPoint
class ProductDetailsPhotosFragment : Hilt_ProductDetailsPhotosFragment(
    ProductDetailsLayouts.product_details_photos_fragment,
) {

    private val binding by lifecycleViewBinding(ProductDetailsPhotosFragmentBinding::bind)
    private val viewModel: PhotosViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is registered with this fragment as its owner, so it is removed when the
        // fragment is destroyed.
        registerBackCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.state.observe(viewLifecycleOwner) {
            // The observer is tied to the view lifecycle, so each time the view is recreated it
            // receives the latest state again.
            binding.productGallery.setPhotos(it.urls, it.currentPhotoIndex)
        }

        binding.productGallery.setZoomEnabled(true)
    }

    // Reports the gallery position currently shown when the user navigates back.
    private fun registerBackCallback() {
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this@ProductDetailsPhotosFragment) {
                // While enabled, this callback consumes the back press instead of letting the
                // default back handling run.
                viewModel.onPictureIndexChanged(binding.productGallery.position)
            }
    }

    companion object {
        private val TAG = ProductDetailsPhotosFragment::class.java.name

        fun newInstance(productDetailsPhotos: ProductDetailsPhotos) = ProductDetailsPhotosFragment().withArguments(
            "ARG_PRODUCT_PHOTOS" to productDetailsPhotos,
        )

        fun getTag() = TAG
    }
}
