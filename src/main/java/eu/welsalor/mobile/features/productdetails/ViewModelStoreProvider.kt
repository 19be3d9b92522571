/*
 * Returns the viewModelStore of the lazily resolved owner; the owner is produced on the first
 * invoke, not at construction.
 */
package eu.welsalor.mobile.features.productdetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
