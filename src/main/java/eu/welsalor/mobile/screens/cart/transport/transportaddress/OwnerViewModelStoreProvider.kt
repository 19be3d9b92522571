/*
 * Returns the ViewModelStore of the lazily resolved owner, so the owner is first resolved on the
 * first invoke rather than at construction.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

class OwnerViewModelStoreProvider(
    private val viewModelOwner: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return viewModelOwner.value.viewModelStore
    }
}
