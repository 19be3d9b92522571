/*
 * Supplies the SimpleItemListener set from the shared ModularViewListenersModule instance to the
 * injector.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.SimpleItemListener;
import java.util.Set;

public final class SimpleItemListenerSetProvider implements dagger.internal.Factory<Set<SimpleItemListener>> {
    @Override
    public Set<SimpleItemListener> get() {
        return provide();
    }

    public static Set<SimpleItemListener> provide() {
        // The module's result is null-checked, so a missing set fails here rather than later in a
        // caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideSimpleItemListeners());
    }
}
