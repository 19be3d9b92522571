/*
 * Supplies CreationExtras for a view model lookup, preferring the caller's producer. Only without
 * one does it resolve the lazy owner and read its extras.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class DeliveryAddressSelectionFragmentCreationExtras(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: ownerLazy.value.let { backStackEntry ->
      if(backStackEntry is HasDefaultViewModelProviderFactory)
        backStackEntry.defaultViewModelCreationExtras
      else CreationExtras.Empty
    }
  }
}
