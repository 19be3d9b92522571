/*
 * Resolves, as a callable, the CreationExtras for building a view model: an explicit provider
 * wins, otherwise the owner's defaults, otherwise empty extras.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the explicit extras if given, else the owner's defaults, else empty extras.
 */
class CreationExtrasProvider(
    private val provider: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val explicit = provider
        // The owner's Lazy is forced only when no explicit provider is set, so an explicit source
        // never triggers owner resolution.
        return explicit?.invoke()
            ?: owner.value.let { storeOwner ->
                if (storeOwner is HasDefaultViewModelProviderFactory) {
                    storeOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
    }
}
