package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.PageItemListener;
import java.util.Set;

public final class ListenerSetProviderNine implements dagger.internal.e {
    /**
     * Supplies the PageItemListener set built by the module's shared instance.
     */
    public static Set<PageItemListener> provide() {
        return dagger.internal.d.d(ModularViewListenersModule.instance.providePageItemListeners());
    }
}
