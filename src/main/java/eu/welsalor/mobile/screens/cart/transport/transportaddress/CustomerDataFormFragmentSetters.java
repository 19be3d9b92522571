/*
 * Static helpers that write each dependency straight into a CustomerDataFormFragment field,
 * overwriting any earlier value.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress;

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackToSummary;
import eu.welsalor.mobile.platform.api.StringResources;

public final class CustomerDataFormFragmentSetters {

    public static void setTransportAddress(CustomerDataFormFragment target, ServiceAvailabilityChecker instance) {
        // Stores the ServiceAvailabilityChecker in the field named autofillValueEnabled.
        target.autofillValueEnabled = instance;
    }

    public static void setMarketConfig(CustomerDataFormFragment target, MarketConfigStore instance) {
        target.marketConfigStore = instance;
    }

    public static void setUseCase(CustomerDataFormFragment target, NavigateBackToSummary instance) {
        // Stores the NavigateBackToSummary use case in navigateOrderScreenBackToSummary.
        target.navigateOrderScreenBackToSummary = instance;
    }

    public static void setPlatformApi(CustomerDataFormFragment target, StringResources instance) {
        // Stores the StringResources instance in stringResources.
        target.stringResources = instance;
    }
}
