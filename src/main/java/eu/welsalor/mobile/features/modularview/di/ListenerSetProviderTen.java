package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.RowListener;
import java.util.Set;

public final class ListenerSetProviderTen implements dagger.internal.e {
    /**
     * Supplies the RowListener set built by the module's shared instance.
     */
    public static Set<RowListener> provide() {
        return dagger.internal.d.d(ModularViewListenersModule.instance.provideRowListeners());
    }
}
