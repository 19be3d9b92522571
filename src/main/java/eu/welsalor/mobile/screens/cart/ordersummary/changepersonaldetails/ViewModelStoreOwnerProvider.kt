package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Delegates to [provider] for the view model store owner.
 */
class ViewModelStoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    /**
     * Calls [provider] anew each time, so any caching is up to that function.
     */
    override fun invoke(): ViewModelStoreOwner =
        provider()
}
