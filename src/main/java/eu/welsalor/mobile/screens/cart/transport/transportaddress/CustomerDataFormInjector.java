/*
 * Contract the component fulfils to fill a CustomerDataFormFragment's injected members.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress;

public interface CustomerDataFormInjector {

    void inject(CustomerDataFormFragment customerDataFormFragment);
}
