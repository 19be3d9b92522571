/*
 * Supplies the RowListener set built by the shared ModularViewListenersModule instance for
 * injection.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.RowListener;
import java.util.Set;

public final class RowListenerSetProvider implements dagger.internal.Factory<Set<RowListener>> {
    @Override
    public Set<RowListener> get() {
        return provide();
    }

    public static Set<RowListener> provide() {
        // A null set from the module throws here, so callers never receive null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideRowListeners());
    }
}
