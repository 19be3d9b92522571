/*
 * Static helpers that store each dependency into a DeliveryAddressSelectionFragment field. The
 * fields must therefore be reachable from this package.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress;

import eu.welsalor.mobile.appconfig.AppConfig;
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore;
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackToPrevious;
import eu.welsalor.mobile.platform.api.StringResources;

import io.mehow.laboratory.Laboratory;

public final class DeliveryAddressSelectionFragmentSetters {

    public static void setAppConfig(DeliveryAddressSelectionFragment target, AppConfig instance) {
        // Each setter assigns the instance as given, with no null check, and overwrites any
        // earlier value.
        target.appConfig = instance;
    }

    public static void setLaboratory(DeliveryAddressSelectionFragment target, Laboratory instance) {
        // Stores the Laboratory in the field named experiments.
        target.experiments = instance;
    }

    public static void setMarketConfig(DeliveryAddressSelectionFragment target, MarketConfigStore instance) {
        target.marketConfigStore = instance;
    }

    public static void setUseCase(DeliveryAddressSelectionFragment target, NavigateBackToPrevious instance) {
        // Stores the NavigateBackToPrevious use case in navigateOrderTransportScreenBack.
        target.navigateOrderTransportScreenBack = instance;
    }

    public static void setPlatformApi(DeliveryAddressSelectionFragment target, StringResources instance) {
        // Stores the StringResources instance in the platformApi field.
        target.platformApi = instance;
    }
}
