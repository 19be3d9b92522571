/*
 * Supplies the ItemStateListener set built by the shared ModularViewListenersModule instance for
 * injection.
 */
package eu.welsalor.mobile.features.modularview.di;

import eu.welsalor.mobile.features.modularview.observators.listeners.ItemStateListener;
import java.util.Set;

public final class ItemStateListenerSetProvider implements dagger.internal.Factory<Set<ItemStateListener>> {
    @Override
    public Set<ItemStateListener> get() {
        return provide();
    }

    public static Set<ItemStateListener> provide() {
        // A null result from the module throws here rather than being handed to the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ModularViewListenersModule.INSTANCE.provideItemStateListeners());
    }
}
