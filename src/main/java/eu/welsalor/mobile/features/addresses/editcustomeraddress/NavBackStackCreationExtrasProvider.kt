/*
 * Chooses CreationExtras for a view model scoped to a lazily resolved store owner, falling back
 * step by step.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class NavBackStackCreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Order is the given producer, then the owner's defaults if it implements
        // HasDefaultViewModelProviderFactory, else Empty; owner.value is resolved only when no
        // producer is given.
        return function?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
