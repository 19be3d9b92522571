/*
 * Supplies the ChildTileListener set built by the shared ModularViewListenersModule instance for
 * injection.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ChildTileListener;
import java.util.Set;

public final class ChildTileListenerSetProvider implements dagger.internal.Factory<Set<ChildTileListener>> {
    @Override
    public Set<ChildTileListener> get() {
        return provide();
    }

    public static Set<ChildTileListener> provide() {
        // checkNotNullFromProvides turns a null module result into an exception, so the set is
        // never null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideChildTileListeners());
    }
}
