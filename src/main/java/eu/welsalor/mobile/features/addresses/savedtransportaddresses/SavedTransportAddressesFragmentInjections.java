/*
 * One static helper assigns the given MarketConfigStore to the fragment's marketConfigStore field;
 * a null store is stored as given.
 */
package eu.welsalor.mobile.features.addresses.savedtransportaddresses;

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore;

public final class SavedTransportAddressesFragmentInjections {
    public static void setMarketConfig(SavedTransportAddressesFragment fragment, MarketConfigStore configStore) {
        fragment.marketConfigStore = configStore;
    }
}
