package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ChildEntryListener;
import java.util.Set;

public final class ListenerSetProviderSix implements dagger.internal.e {
    /**
     * Supplies the ChildEntryListener set built by the module's shared instance.
     */
    public static Set<ChildEntryListener> provide() {
        return dagger.internal.d.d(ModularViewListenersModule.instance.provideChildEntryListeners());
    }
}
