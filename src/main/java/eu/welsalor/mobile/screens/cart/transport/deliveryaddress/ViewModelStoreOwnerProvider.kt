/*
 * Adapts a lambda to Function0 and calls it anew on each invoke, so the store owner is resolved
 * lazily.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val function: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner = function()
    }
