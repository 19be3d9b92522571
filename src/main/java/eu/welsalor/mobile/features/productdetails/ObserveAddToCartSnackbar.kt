package eu.welsalor.mobile.features.productdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.features.addtocart.model.AddToCartMessage
import kotlinx.coroutines.flow.Flow

/** Collect Flow on the view lifecycle using repeatOnLifecycle and pass values to the fragment */
internal suspend fun observeAddToCartSnackbar(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<AddToCartMessage>,
    productDetailsFragment: ProductDetailsFragment,
) {
    // Nothing is collected while the view lifecycle is below state; whether messages from that gap
    // are shown depends on the flow.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect {
            productDetailsFragment.showAddToCartSnackbar(it)
        }
    }
}
