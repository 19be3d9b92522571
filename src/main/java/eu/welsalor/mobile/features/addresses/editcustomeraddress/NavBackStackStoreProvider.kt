/*
 * Returns the ViewModelStore of a lazily resolved owner; the first invoke forces the Lazy, so its
 * initializer runs and fails there.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class NavBackStackStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
