package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.SectionListener;
import java.util.Set;

public final class ListenerSetProviderSeventeen implements dagger.internal.e {
    /**
     * Supplies the SectionListener set built by the module's shared instance.
     */
    public static Set<SectionListener> provide() {
        return dagger.internal.d.d(ModularViewListenersModule.instance.provideSectionListeners());
    }
}
