/*
 * Supplies the ItemPairListener set from the shared ModularViewListenersModule instance to the
 * injector.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ItemPairListener;
import java.util.Set;

public final class ItemPairListenerSetProvider implements dagger.internal.Factory<Set<ItemPairListener>> {
    @Override
    public Set<ItemPairListener> get() {
        // Delegates to the static provide so both lookups return the same module result.
        return provide();
    }

    public static Set<ItemPairListener> provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideItemPairListeners());
    }
}
