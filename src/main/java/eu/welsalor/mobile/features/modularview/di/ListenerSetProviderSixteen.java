package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ActionItemListener;
import java.util.Set;

public final class ListenerSetProviderSixteen implements dagger.internal.e {
    /**
     * Supplies the ActionItemListener set built by the module's shared instance.
     */
    public static Set<ActionItemListener> provide() {
        return dagger.internal.d.d(ModularViewListenersModule.instance.provideActionItemListeners());
    }
}
