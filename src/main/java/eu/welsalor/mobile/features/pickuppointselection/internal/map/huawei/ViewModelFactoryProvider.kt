/*
 * Picks the view model factory: the owner's default factory when the owner offers one, otherwise
 * the fragment's default factory.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner: ViewModelStoreOwner = owner.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            // Also falls back to the fragment when the owner implements the interface but yields
            // null; reading owner.value resolves the lazy owner.
            viewModelStoreOwner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
