/*
 * Forwards each address the user picks to the fragment's view model through selectAddress.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

internal class DeliveryAddressSelectionFragmentSelectionListener(
  private val fragment: DeliveryAddressSelectionFragment,
) : Function1<SelectableDeliveryAddress, Unit> {
  override fun invoke(it: SelectableDeliveryAddress) {
    fragment.viewModel.selectAddress(it)
  }
}
