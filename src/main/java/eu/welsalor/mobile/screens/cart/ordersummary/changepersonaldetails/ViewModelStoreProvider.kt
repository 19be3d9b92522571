package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    /**
     * The first call resolves the lazy owner, and later calls reuse that owner.
     */
    override fun invoke(): ViewModelStore =
        owner.value.viewModelStore
}
