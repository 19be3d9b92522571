/*
 * Returns the ViewModelStore of the lazily resolved owner, looking that owner up on first call.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreSupplier(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
