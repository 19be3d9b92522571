/*
 * Supplies CreationExtras from the first source that has them: the explicit extras lambda, then
 * the owner's default extras, then an empty set.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is only read when no explicit extras lambda was given.
     */
    override fun invoke(): CreationExtras =
        extrasProvider?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
