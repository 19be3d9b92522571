/*
 * Returns the view model store of the lazily resolved owner, resolving that owner only when the
 * store is first requested.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class DeliveryAddressSelectionFragmentViewModelStore(
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
