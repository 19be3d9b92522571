/*
 * Supplies the ChildEntryListener set from the shared ModularViewListenersModule instance for
 * injection.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ChildEntryListener;
import java.util.Set;

public final class ChildEntryListenerSetProvider implements dagger.internal.Factory<Set<ChildEntryListener>> {
    @Override
    public Set<ChildEntryListener> get() {
        // Delegates to the static provide so instance and static lookups return the same module
        // result.
        return provide();
    }

    public static Set<ChildEntryListener> provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideChildEntryListeners());
    }
}
