/*
 * Forwards each call to the wrapped function, so the store owner is resolved at call time.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val function: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = function()
}
