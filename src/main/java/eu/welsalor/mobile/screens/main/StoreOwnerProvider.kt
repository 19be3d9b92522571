/*
 * Casts each result of an untyped supplier to ViewModelStoreOwner; other types throw
 * ClassCastException.
 */
package eu.welsalor.mobile.screens.main

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val ownerProvider: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider() as ViewModelStoreOwner
}
