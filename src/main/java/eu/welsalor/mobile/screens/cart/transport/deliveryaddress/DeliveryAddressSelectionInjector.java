/*
 * Contract the component fulfils to fill a DeliveryAddressSelectionFragment's injected members.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress;

public interface DeliveryAddressSelectionInjector {

    void inject(DeliveryAddressSelectionFragment addressListFragment);
}
