/*
 * Contract the component fulfils to fill a TransportMethodsFragment's injected members.
 */
package eu.welsalor.mobile.screens.cart.transport.transportmethods;

public interface TransportMethodsInjector {

    void inject(TransportMethodsFragment transportMethodsFragment);
}
