/*
 * Injection entry point that the Hilt component must implement for PickupAddressView.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator;

public interface OrderViewCreatorInjector {
  void inject(PickupAddressView view);
}
