/*
 * Returns CreationExtras on demand, trying the optional producer first. A null result falls
 * through to the lazily resolved owner's default extras, and then to CreationExtras.Empty.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class FragmentCreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The Lazy is read here, so building the supplier never resolves the owner early.
        val owner = owner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
