/*
 * Picks the ViewModelProvider.Factory for building a view model: the lazily resolved owner's
 * default factory when it has one, else the fragment's own default factory.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the owner's default factory if it has one, else the fragment's.
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Reading owner.value forces the Lazy on the first call, so the owner must be resolvable by
     * then.
     */
    override fun invoke(): ViewModelProvider.Factory =
        owner.value.let { storeOwner ->
            (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
}
