/*
 * Static helper that writes the money formatter into TransportMethodsFragment.
 */
package eu.welsalor.mobile.screens.cart.transport.transportmethods;

import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter;

public final class TransportMethodsFragmentSetters {

    public static void setFormatter(TransportMethodsFragment target, MoneyFormatter instance) {
        // Assigns the instance as given, overwriting any earlier value.
        target.moneyFormatter = instance;
    }
}
