package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ItemVisibilityListener;
import java.util.Set;

public final class ListenerSetProviderThree implements dagger.internal.e {
    /**
     * Supplies the ItemVisibilityListener set built by the module's shared instance.
     */
    public static Set<ItemVisibilityListener> provide() {
        return dagger.internal.d.d(ModularViewListenersModule.instance.provideItemVisibilityListeners());
    }
}
