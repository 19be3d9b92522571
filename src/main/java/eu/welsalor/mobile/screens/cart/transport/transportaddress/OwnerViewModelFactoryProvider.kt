/*
 * Picks the ViewModelProvider.Factory for view models stored in the lazily resolved owner,
 * resolving that owner only when invoked.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

class OwnerViewModelFactoryProvider(
    private val fragment: androidx.fragment.app.Fragment,
    private val viewModelOwner: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Use the owner's default factory if available, otherwise the fragment's default factory
        val owner = viewModelOwner.value
        // The elvis fallback means invoke never returns null, even for owners without a default
        // factory.
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
