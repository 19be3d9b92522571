package eu.welsalor.mobile.features.productdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/** Collect Flow on the view lifecycle using repeatOnLifecycle and pass values to the fragment */
internal suspend fun observeStickers(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<List<eu.welsalor.mobile.domain.model.stickers.StickerType>>,
    productDetailsFragment: ProductDetailsFragment,
) {
    // viewLifecycleOwner throws if read before the view exists or after it is destroyed, so call
    // this only in between.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            productDetailsFragment.setStickers(it)
        }
    }
}
