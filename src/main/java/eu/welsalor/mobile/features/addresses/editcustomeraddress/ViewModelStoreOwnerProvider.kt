/*
 * Wraps a store-owner producer as a function type, calling it afresh on each invoke so no owner is
 * cached.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreOwnerProvider(
    private val function: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return function()
    }
}
