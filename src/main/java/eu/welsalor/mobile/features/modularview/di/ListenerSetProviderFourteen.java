package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ViewItemListener;
import java.util.Set;

public final class ListenerSetProviderFourteen implements dagger.internal.e {
    /**
     * Supplies the ViewItemListener set built by the module's shared instance.
     */
    public static Set<ViewItemListener> provide() {
        return dagger.internal.d.d(ModularViewListenersModule.instance.provideViewItemListeners());
    }
}
