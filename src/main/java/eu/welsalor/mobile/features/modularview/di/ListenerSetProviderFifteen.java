package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ActionListener2;
import java.util.Set;

public final class ListenerSetProviderFifteen implements dagger.internal.Factory<Set<ActionListener2>> {
    @Override
    public Set<ActionListener2> get() {
        return provide();
    }

    /**
     * Supplies the ActionListener2 set built by the module's shared instance.
     */
    public static Set<ActionListener2> provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideActionListener2s());
    }
}
