package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ItemPairListener;
import java.util.Set;

public final class ListenerSetProviderSeven implements dagger.internal.e {
    /**
     * Supplies the ItemPairListener set built by the module's shared instance.
     */
    public static Set<ItemPairListener> provide() {
        return dagger.internal.d.d(ModularViewListenersModule.instance.provideItemPairListeners());
    }
}
