package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ActionListener2;
import java.util.Set;

public final class ListenerSetProviderFifteen implements dagger.internal.e {
    /**
     * Supplies the ActionListener2 set built by the module's shared instance.
     */
    public static Set<ActionListener2> provide() {
        return dagger.internal.d.d(ModularViewListenersModule.instance.provideActionListeners2());
    }
}
