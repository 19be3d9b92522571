/*
 * Chooses the view model factory: the lazily resolved owner's default factory when the owner
 * offers one, else the fragment's own default factory.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class DeliveryAddressSelectionFragmentViewModelFactory(
  private val fragment: Fragment,
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // The owner is resolved on first use, and later calls reuse that same instance.
    val owner = ownerLazy.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
  }
}
