/*
 * Picks the ViewModelProvider.Factory when invoked. It uses the lazily resolved owner's default
 * factory if that owner has one, and otherwise the fragment's own default factory.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class FragmentProviderFactorySupplier(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy on each call means the owner is looked up only once a factory is
        // needed.
        val owner = owner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
