/*
 * Supplies the UnitListener set built by the shared ModularViewListenersModule instance for
 * injection.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.UnitListener;
import java.util.Set;

public final class UnitListenerSetProvider implements dagger.internal.Factory<Set<UnitListener>> {
    @Override
    public Set<UnitListener> get() {
        return provide();
    }

    public static Set<UnitListener> provide() {
        // A null set from the module throws here, so callers always receive a set.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideUnitListeners());
    }
}
