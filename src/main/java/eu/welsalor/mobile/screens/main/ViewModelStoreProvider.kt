/*
 * Supplies the ViewModelStore of the lazily resolved owner, resolving it on first call.
 */
package eu.welsalor.mobile.screens.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
