package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ValueActionListener;
import java.util.Set;

public final class ListenerSetProviderNineteen implements dagger.internal.e {
    /**
     * Supplies the ValueActionListener set built by the module's shared instance.
     */
    public static Set<ValueActionListener> provide() {
        return dagger.internal.d.d(ModularViewListenersModule.instance.provideValueActionListeners());
    }
}
