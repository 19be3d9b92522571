package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ItemStateListener;
import java.util.Set;

public final class ListenerSetProviderOne implements dagger.internal.e {
    /**
     * Supplies the ItemStateListener set built by the module's shared instance.
     */
    public static Set<ItemStateListener> provide() {
        return dagger.internal.d.d(ModularViewListenersModule.instance.provideItemStateListeners());
    }
}
